package input

/** The promo list's sheet host, as its shop row names it (the screen's SwipeableController). */
typealias InputController = app.search3.SwipeableController
