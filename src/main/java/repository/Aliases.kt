package repository

typealias NetworkStore = app.domain.NetworkStore
