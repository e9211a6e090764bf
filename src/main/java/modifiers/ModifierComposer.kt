package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Composer.materialize, as app.ui2.FeedbackSection calls it before it sets a node's modifier. */
object ModifierComposer {
    @JvmStatic fun compose(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** The same, under the name app.semantics2.TextButtonContent calls it by. */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = compose(composer, modifier)
}
