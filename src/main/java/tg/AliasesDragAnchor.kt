package tg

/** The edge a swipe-to-dismiss row is dragged towards (DragAnchorContent's drag anchor). */
typealias f_2 = swipetodismiss.SwipeDirection
