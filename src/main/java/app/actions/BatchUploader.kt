package app.actions

import androidx.room.util.performSuspending
import app.ui.DaoLambda
import app.util.AppDatabase

class BatchUploader(
    val db: AppDatabase
) {
    val insertAdapter = InsertAdapter(9)
    val updateAdapter = UpdateAdapter(2)

    // Runs two write transactions one after the other; the second one receives the given items
    suspend fun addUploadTask(tasks: List<*>) {
        performSuspending(db, false, true, DaoLambda(23))
        // Each call commits separately, so the first write stays applied if this one fails.
        performSuspending(db, false, true, DaoLambda(12, this, tasks))
    }
}
