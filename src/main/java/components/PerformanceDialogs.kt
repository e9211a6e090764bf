package components

import androidx.compose.runtime.Composable
import app.action.ExplanationPage
import app.ui2.PerformanceExplanation as PerformanceExplanationContent
import explanation.ExplanationItem

/**
 * The performance explanation of the main tab (DetailBodyLambda mode 2) over the explanation's
 * state: while [showDialog], the dialog of [item]'s page (app.ui2.PerformanceExplanation) with its
 * "no longer show" box; its controls hand the page to [onEvent]. The pages' title and text keys are
 * the EXPLANATION_ strings under the page's name.
 */
@Composable
fun PerformanceExplanation(showDialog: Boolean, noLongerShow: Boolean, item: ExplanationPage, onEvent: (Any?) -> Unit) {
    val explanation = ExplanationItem("EXPLANATION_${item.name}_TITLE", "EXPLANATION_${item.name}_TEXT")
    PerformanceExplanationContent(showDialog, noLongerShow, explanation) { onEvent(item) }
}
