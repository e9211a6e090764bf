package app.lifecycle

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

/** Runs [onResume] each time the screen's lifecycle owner is resumed. */
@Composable
fun LifecycleEffect(onResume: () -> Unit) = LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onResume() }
