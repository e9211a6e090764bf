package app.misc

import androidx.compose.runtime.internal.composableLambdaInstance

/** No-argument callback of the main tab's list (the header's shop-list button). */
typealias NoArgFunction = ge.a

/**
 * A lazy item's content in the compiler's form: [block] (scope, composer, changed) as the composable
 * lambda under [key]. Returned unchecked: a cast to a function type checks the arity, which a
 * ComposableLambda reports as 2.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ComposeLambda(key: Int, tracked: Boolean, block: Any): T = composableLambdaInstance(key, tracked, block) as T
