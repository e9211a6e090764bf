package payloads

typealias EmptyPayload = common.EmptyPayload
