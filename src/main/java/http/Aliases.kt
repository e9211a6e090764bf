package http

typealias RequestData = coil3.network.NetworkRequest
typealias ResponseData = coil3.network.NetworkResponse
