package composeui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** The names under which the decompiled Java screens (DetailBodyLambda) reach compose-ui's Alignment, Modifier and materialize. */
object AlignmentNames {
    /** Box's default content alignment. */
    @JvmField val DEFAULT: Alignment = Alignment.TopStart
}

object ModifierCompanion {
    /** The empty Modifier (Modifier.Companion). */
    @JvmField val DEFAULT: Modifier = Modifier
}

object ModifierComposer {
    /** Composer.materialize: the composed modifiers of an emitted node, resolved. */
    @JvmStatic fun composed(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
