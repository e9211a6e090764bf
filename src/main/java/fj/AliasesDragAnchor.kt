package fj

/** The row's anchored-drag state (DragAnchorContent): the tree's swipe-to-dismiss state. */
typealias m_2 = swipetodismiss.SwipeToDismissState
