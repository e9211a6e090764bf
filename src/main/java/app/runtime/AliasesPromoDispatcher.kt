package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// The runtime names that app.promocodes.PromoLambdaDispatcher calls: Compose's composer and states.
typealias ComposerState = Composer
typealias MutableValue = MutableState<*>

/** Compose's Updater steps on a node being emitted (the compiled form of Layout's body). */
object NodeUpdater {
    /** Applies [value] to the node when inserting or when it differs from the remembered one. */
    @JvmStatic
    fun <N, T> set(composer: Composer, block: N.(T) -> Unit, value: T) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    /** The node's composite key hash, set like any value. */
    @JvmStatic
    fun <N> setKey(composer: Composer, keyHash: Int, block: N.(Int) -> Unit) = set(composer, block, keyHash)

    /** Runs [block] on the node once, when it is inserted. */
    @JvmStatic
    fun <N> init(composer: Composer, block: N.() -> Unit) {
        if (composer.inserting) composer.apply<Unit, N>(Unit) { block() }
    }
}
