package app.ui

typealias HideGroupAction = selection.HideGroupAction
typealias HideOfferAction = selection.HideOfferAction
typealias NoOffer = selection.NoOffer
typealias ViewModelEvent = app.viewmodel.UiEvent
