package app.compose.effects

import androidx.compose.runtime.State

/** State.getValue() as the decompiled Kotlin callers write it. */
fun State<*>.getValue(): Any? = value
