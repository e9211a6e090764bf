package app.actions

/** SuspendStepCoroutine kind 1 (OffersRepository's transaction): the shop groups' DAO. */
typealias ListSubmitter = BatchUploader

/** The DAO's write of the shop groups under the name kind 1 calls. */
suspend fun BatchUploader.submit(tasks: List<*>) = addUploadTask(tasks)

/** SuspendStepCoroutine kind 0: the shop groups' list write in a transaction, as kind 1's. */
suspend fun BatchUploader.uploadPending(tasks: ArrayList<*>) = addUploadTask(tasks)
