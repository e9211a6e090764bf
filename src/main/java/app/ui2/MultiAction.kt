package app.ui2

import app.search.SearchEvent

/**
 * An R8-merged no-argument callback over three captured values, by [kind]. Kind 9 (the main tab's
 * shop-list button, app.navigation.ListItemContent): the search field's focus ends for the
 * search ([first] the search events; [second], the field's focus requester, is not attached to the
 * field by MainSearchBlock and is left alone) and [third] opens the shop list. Kind 0 (FavoriteButtonContent's
 * share button): [first] gets the offer ([second]) and the selection state [third] turns off again.
 */
class MultiAction(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 0) {
            (first as (Any?) -> Any?).invoke(second)
            (third as androidx.compose.runtime.MutableState<Any?>).value = false
        }
        if (kind == 9) {
            (first as (Any?) -> Any?).invoke(SearchEvent.ClearFocus)
            (third as () -> Any?).invoke()
        }
    }
}
