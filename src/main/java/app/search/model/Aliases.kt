package app.search.model

typealias OffersGroup = app.model.OffersGroupUi
