package app.semantics2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The label row's switch semantics (TextButtonContent's form 1, as FeedbackSection's own row): ToggleLabelSemantics of
 * the label, its state and the mode, held as a one-argument callback.
 */
class CategoryMatcher(label: String, checked: Boolean, mode: Int) : functions.OneArgFunction {
    private val semantics = ToggleLabelSemantics(label, checked, mode)

    override fun invoke(receiver: Any?): Any? = semantics(receiver as SemanticsPropertyReceiver)
}
