package app.data

typealias NetworkStore = app.domain.NetworkStore
typealias UpdateRepository = domain.UpdateMessageSource
