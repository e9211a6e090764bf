package api

typealias ErrorResponse = ApiResponse
typealias ApiErrorResponse = ApiResponse
