package model

typealias OfferItem = app.model.OfferUI
typealias OffersGroup = app.model.OffersGroupUi
typealias Hint = app.model.SearchHint

/** The VPN state (ENABLED, DISABLED) as LifecycleCoroutineLambda kind 20 reads its ordinal. */
typealias ViewMode = nh.VpnStatus
