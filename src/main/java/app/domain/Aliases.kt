package app.domain

typealias CityRepository = domain.CitySource
