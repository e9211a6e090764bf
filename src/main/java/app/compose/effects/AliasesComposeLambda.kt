package app.compose.effects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// The runtime's types under the names that app/flow/ComposeLambda.kt reads them by.

typealias UiComposer = Composer

typealias StateHolder = State<Any?>

typealias MutableStateHolder = MutableState<Any?>

/** Composer.Empty, the value that rememberedValue() gives for a slot not yet written. */
object ComposerKeys {
    @JvmField val empty: Any? = Composer.Empty
}
