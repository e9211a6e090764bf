package fj

/** The offer DragAnchorContent (SwipeOfferItem's swipe content) draws: app.model.Offer. */
typealias m_2 = app.model.Offer
