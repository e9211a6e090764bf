package response

typealias ApiResponse = api.ApiResponse
