package app

/** Runs [doOnFail] with the error of a failed result, else [doOnSuccess] with its data. */
inline fun <T> Resource<T>.fold(doOnFail: (AppError?) -> Unit, doOnSuccess: (T?) -> Unit) =
    if (isError) doOnFail(error) else doOnSuccess(data)
