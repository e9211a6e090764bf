package app.actions

/** SuspendStepCoroutine kind 1 (OffersRepository's transaction): the shop groups' DAO. */
typealias ListSubmitter = BatchUploader

/** The DAO's write of the shop groups under the name kind 1 calls. */
suspend fun BatchUploader.submit(tasks: List<*>) = addUploadTask(tasks)
