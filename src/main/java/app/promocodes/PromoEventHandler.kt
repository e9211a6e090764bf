package app.promocodes

import app.collect.PromocodesAction
import app.collect.PromocodesScreenViewModel
import app.navigation4.MainDestination
import yj.QueryChanged

// kind 0 handles screen actions, any other kind handles search query changes
class PromoEventHandler(
    private val viewModel: PromocodesScreenViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 0 accepts only PromocodesAction.OpenMain. Any other action throws
     * NoWhenBranchMatchedException, and a null or non-action object throws ClassCastException.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val action = obj as PromocodesAction
                if (action != PromocodesAction.OpenMain) {
                    throw NoWhenBranchMatchedException()
                }
                viewModel.feedbackController.navigate(MainDestination)
            }
            else -> {
                // Other kinds need a non-null String; null throws.
                val query = obj as String
                viewModel.commonSearchController.onEvent(QueryChanged(query))
            }
        }
    }
}
