package app.offers

typealias HideOfferAction = selection.HideOfferAction
