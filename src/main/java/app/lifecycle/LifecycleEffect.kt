package app.lifecycle

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle

/**
 * Runs each callback on its event of the screen's lifecycle owner, [onAny] first on every event; from the
 * start again when [key] changes. Its compiled form, oa.b_2.b, runs it.
 */
@Composable
fun LifecycleEffect(
    key: Any? = null,
    onAny: (Lifecycle.Event) -> Unit = {},
    onCreate: (Lifecycle.Event) -> Unit = {},
    onStart: (Lifecycle.Event) -> Unit = {},
    onResume: (Lifecycle.Event) -> Unit = {},
    onPause: (Lifecycle.Event) -> Unit = {},
    onStop: (Lifecycle.Event) -> Unit = {},
    onDestroy: (Lifecycle.Event) -> Unit = {},
) = oa.b_2.b(key, onAny, onCreate, onStart, onResume, onPause, onStop, onDestroy, currentComposer, 0, 0)

/** Runs [onResume] each time the screen's activity is resumed and [onPause] each time it is paused. */
@Composable
fun LifecycleEffects(onResume: () -> Unit, onPause: () -> Unit) {
    val owner = LocalActivity.current as? LifecycleOwner ?: LocalLifecycleOwner.current
    CompositionLocalProvider(LocalLifecycleOwner provides owner) { LifecycleEffect(onResume = { onResume() }, onPause = { onPause() }) }
}
