package payload

typealias EmptyPayload = common.EmptyPayload
