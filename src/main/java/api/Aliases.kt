package api

typealias ErrorResponse = ApiResponse
typealias ApiErrorResponse = ApiResponse
typealias CityApi = app.api.CitiesApi
typealias CityConfigApi = app.api.ConstantsApi
typealias InstructionApi = app.api.StoriesApi
typealias SessionApi = app.api.SettingsApi
typealias UserApi = app.api.UserInfoApi
