package q2

import androidx.compose.ui.layout.Placeable

/** ui.layout's Placeable and its PlacementScope under their R8 letters (app.ui.DispatchFunction). */
typealias k1_2 = Placeable
typealias j1_2 = Placeable.PlacementScope

/** PlacementScope.place(placeable, x, y) with zIndex at its default, in the static form R8 left. */
fun k(scope: j1_2, placeable: k1_2, x: Int, y: Int) = with(scope) { placeable.place(x, y) }
