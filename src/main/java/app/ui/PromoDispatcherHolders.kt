package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** The empty Modifier that a chain starts from. */
object ModifierChain {
    @JvmField val empty: Modifier = Modifier
}

object Alignments {
    @JvmField val center: Alignment = Alignment.Center
}

/** compose-ui's materialize: resolves composed modifiers with the composer. */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
