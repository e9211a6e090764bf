package app.data

typealias NetworkStore = app.domain.NetworkStore
