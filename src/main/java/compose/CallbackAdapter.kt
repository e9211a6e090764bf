package compose

import app.search2.ErrorCodeState
import app.search2.StatusCodeState

/**
 * The shop-group rows' callbacks by kind (app.semantics2.ItemListContent): kind 1 turns a group's id
 * into the view model's group switch (StatusCodeState), kinds 2 and 5 a shop's id into its shop
 * switch (ErrorCodeState), each handed to [onAction].
 */
class CallbackAdapter(val kind: Int, val onAction: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        if (kind == 1) onAction(StatusCodeState((arg as Number).toInt())) else onAction(ErrorCodeState((arg as Number).toInt()))
}
