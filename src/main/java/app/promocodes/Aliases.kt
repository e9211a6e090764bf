package app.promocodes

typealias PromocodesRepository = delegates.SearchDelegate
