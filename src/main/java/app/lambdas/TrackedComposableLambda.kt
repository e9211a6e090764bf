package app.lambdas

import androidx.compose.runtime.internal.ComposableLambda
import composition.ComposableLambdaHolder

/** The runtime's composable lambda of a key (ComposableLambdaImpl), as GoToPromocodesAction builds its sheet's content. */
fun TrackedComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda = ComposableLambdaHolder(key, tracked, block)
