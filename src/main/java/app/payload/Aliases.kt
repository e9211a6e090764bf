package app.payload

typealias EmptyPayload = common.EmptyPayload
