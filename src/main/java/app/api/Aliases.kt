package app.api

typealias ApiResponse = api.ApiResponse
