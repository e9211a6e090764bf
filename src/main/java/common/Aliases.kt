package common

typealias ErrorResponse = api.ApiResponse
