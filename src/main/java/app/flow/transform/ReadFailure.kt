package app.flow.transform

/** [StoreResult] for a read that threw [readException]. */
class ReadFailure(
    @JvmField val readException: Throwable,
    page: Int
) : StoreResult(page)
