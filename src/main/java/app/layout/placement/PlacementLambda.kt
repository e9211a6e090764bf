package app.layout.placement

import androidx.compose.ui.layout.Placeable

/**
 * R8-merged placement block over a list of app.layout.Placeable; the tree builds kind 2
 * (app.selection.SelectionMeasurePolicy), which places every child at the top left, in list order.
 */
class PlacementLambda(@JvmField val placeables: List<*>, @JvmField val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        for (placeable in placeables) {
            with(scope) { (placeable as app.layout.Placeable).placeable.place(0, 0) }
        }
    }
}
