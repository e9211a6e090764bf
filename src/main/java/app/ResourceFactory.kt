package app

/**
 * A [Resource] as the Kotlin callers build it, with data and error by name:
 * `Resource(LoadStatus.ERROR, error = AppError(2))`.
 */
fun <T> Resource(status: LoadStatus, data: T? = null, error: AppError? = null): Resource<T> =
    Resource(status, data, error, 0)
