package composition

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The runtime's composable lambda of a key (ComposableLambdaImpl, built through its public factory). */
fun ComposableLambdaHolder(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
