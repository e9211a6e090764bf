package app.repository

typealias CityRepository = app.repository2.CityRepository
