package app.lifecycle

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

/** Runs [onResume] each time the screen's lifecycle owner is resumed. */
@Composable
fun LifecycleEffect(onResume: () -> Unit) = LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onResume() }

/** Runs [onResume] each time the screen's activity is resumed and [onPause] each time it is paused. */
@Composable
fun LifecycleEffects(onResume: () -> Unit, onPause: () -> Unit) {
    val owner = LocalActivity.current as? LifecycleOwner ?: LocalLifecycleOwner.current
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME, owner) { onResume() }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE, owner) { onPause() }
}
