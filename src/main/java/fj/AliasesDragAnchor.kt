package fj

/** The row's anchored-drag state (DragAnchorContent): the tree's swipe-to-dismiss state, app/layout2's SwipeState. */
typealias m_2 = app.layout2.SwipeState
