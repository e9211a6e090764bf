package commondao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.actions.ChunkedQueryRunner
import app.actions.FindSiteQuery
import app.ui.DispatchFunction
import entity.PushNotificationDataEntity
import kotlinx.coroutines.flow.Flow

class PushNotificationsDao_Impl(
    override val database: RoomDatabase
) : PushNotificationsDao {
    val insertAdapter = ChunkedQueryRunner(17)

    override suspend fun insert(vararg notifications: PushNotificationDataEntity) {
        performSuspending(database, false, true, DispatchFunction(29, this, notifications))
    }

    override fun getAll(): Flow<List<PushNotificationDataEntity>> =
        createFlow(database, false, arrayOf("pushNotifications")) { _connection ->
            _connection.prepare("SELECT * FROM pushNotifications").use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfRedirectionItemId: Int = getColumnIndexOrThrow(_stmt, "redirectionItemId")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _result: MutableList<PushNotificationDataEntity> = ArrayList()
                while (_stmt.step()) {
                    val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
                    _result.add(PushNotificationDataEntity(_stmt.getLong(_columnIndexOfId).toInt(), _stmt.getText(_columnIndexOfTitle), _stmt.getText(_columnIndexOfText), _stmt.getText(_columnIndexOfType), _stmt.getLong(_columnIndexOfRedirectionItemId).toInt(), _tmpImageUrl))
                }
                _result
            }
        }

    override suspend fun delete(id: Int) {
        performSuspending(database, false, true, FindSiteQuery(id, 6))
    }
}
