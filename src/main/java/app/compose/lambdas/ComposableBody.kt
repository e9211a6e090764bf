package app.compose.lambdas

import androidx.compose.runtime.Composer

/** A compiled composable lambda of two parameters, (first, second, composer, changed). */
typealias ComposableBody = Function4<Any?, Any?, Composer, Int, Unit>

/** Runs the lambda with the given composer, as the compiled code calls its invoke. */
fun ComposableBody.render(first: Any?, second: Any?, composer: Composer, changed: Int) = invoke(first, second, composer, changed)
