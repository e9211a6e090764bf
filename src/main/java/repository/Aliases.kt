package repository

typealias NetworkStore = app.domain.NetworkStore
typealias UserRepository = app.repository2.UserRepository
typealias TokenRepository = app.repository2.UserRepository
