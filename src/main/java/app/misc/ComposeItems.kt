package app.misc

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/** No-argument callback of the main tab's list (the header's shop-list button). */
typealias NoArgFunction = ge.a

/** A lazy item's content under the compiler's [key]: a composable lambda is its own group already. */
@Suppress("UNUSED_PARAMETER")
fun <T> ComposeLambda(key: Int, tracked: Boolean, block: T): T = block

/**
 * A lazy item's content in the compiler's form: [block] (scope, composer, changed) as the composable
 * lambda under [key]. Returned unchecked: a cast to a function type checks the arity, which a
 * ComposableLambda reports as 2.
 */
fun ComposeLambda(key: Int, tracked: Boolean, block: ge.f_2): @Composable LazyItemScope.() -> Unit =
    unchecked(composableLambdaInstance(key, tracked, block))

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T
