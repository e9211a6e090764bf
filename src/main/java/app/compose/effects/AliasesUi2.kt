package app.compose.effects

typealias ComposeStateHolder = androidx.compose.runtime.MutableState<Any?>

/** Composer.Empty, the marker of a slot that holds nothing yet. */
object ComposerEmpty {
    @JvmField val value: Any = androidx.compose.runtime.Composer.Empty
}
