package app

/**
 * The result of a repository call: its status, the data of a success, the error of a failure.
 * Callers read isError and isSuccess both as properties and as calls.
 */
class Resource<out T>(
    @JvmField val status: LoadStatus,
    @JvmField val data: T? = null,
    @JvmField val error: AppError? = null,
) {
    val isError: Boolean
        @JvmName("isErrorStatus") get() = this.status == LoadStatus.ERROR

    val isSuccess: Boolean
        @JvmName("isSuccessStatus") get() = this.status == LoadStatus.SUCCESS

    fun isError(): Boolean = isError

    fun isSuccess(): Boolean = isSuccess

    companion object {
        @JvmField
        val NO_VALUE = Any()
    }
}
