package app.promocodes

import app.collect.PromocodesAction
import app.collect.PromocodesScreenViewModel
import app.navigation4.MainDestination
import app.search.QueryChanged

// kind 0 handles screen actions, any other kind handles search query changes
class PromoEventHandler(
    private val viewModel: PromocodesScreenViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 0 accepts only PromocodesAction.OpenMain; any other action throws
     * NoWhenBranchMatchedException, and the events' first value (null, none sent yet) is skipped.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val action = obj as? PromocodesAction ?: return
                if (action != PromocodesAction.OpenMain) {
                    throw NoWhenBranchMatchedException()
                }
                viewModel.navigationManager.sendCommand(MainDestination.INSTANCE)
            }
            else -> {
                // Other kinds need a non-null String; null throws.
                val query = obj as String
                viewModel.commonSearchController.onEvent(QueryChanged(query))
            }
        }
    }
}
