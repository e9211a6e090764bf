package model

typealias OfferItem = app.model.OfferUI
typealias OffersGroup = app.model.OffersGroupUi
typealias Hint = app.model.SearchHint
