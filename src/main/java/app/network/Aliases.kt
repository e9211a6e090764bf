package app.network

typealias NetworkStore = app.domain.NetworkStore
