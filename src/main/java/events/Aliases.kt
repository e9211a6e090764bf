package events

typealias FirstPriceChanged = offer.FilterEvent.MinPriceChanged
typealias SecondPriceChanged = offer.FilterEvent.MaxPriceChanged
