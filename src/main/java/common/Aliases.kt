package common

typealias ErrorResponse = api.ApiResponse

/** The search error that LifecycleCoroutineLambda kind 22 puts in the state. */
typealias Payload = app.AppError
