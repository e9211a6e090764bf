package ui.fade

/** The edge that FadeSidesDrawer fades. */
enum class FadeSide {
    Left,
    Right,
    Bottom,
    Top,
}
