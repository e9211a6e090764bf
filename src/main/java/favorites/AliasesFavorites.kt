package favorites

typealias ItemSelected = events.ItemSelected
