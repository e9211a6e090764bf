package response

typealias ApiResponse = api.ApiResponse
typealias ApiError = app.AppError
