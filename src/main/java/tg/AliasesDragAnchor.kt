package tg

/** The anchor a swipe-to-dismiss row settles on (DragAnchorContent's drag anchor, DataHolder's anchor keys): app/layout2's SwipeValue. */
typealias f_2 = app.layout2.SwipeValue
