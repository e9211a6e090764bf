package app.lifecycle

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

/** Runs [onResume] each time the screen's lifecycle owner is resumed. */
@Composable
fun LifecycleEffect(onResume: () -> Unit) = LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onResume() }

/** Runs [onResume] each time the screen's lifecycle owner is resumed and [onPause] each time it is paused. */
@Composable
fun LifecycleEffects(onResume: () -> Unit, onPause: () -> Unit) {
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onResume() }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { onPause() }
}
