package app.repository2

import app.flow.transform.DataStore
import app.util.AppUtils
import domain.UpdateMessageSource
import domain.UserSource
import java.util.Date
import prefs.PreferenceKeys

class UpdateMessageRepository(
    private val userRepository: UserSource,
    private val commonDataStore: DataStore
) : UpdateMessageSource {

    companion object {
        val lastUpdateMessageTimeKey = PreferenceKeys.longKey("LAST_UPDATE_MESSAGE_TIME")
    }

    /** The store the last-shown time is kept in, which the update view model writes. */
    val dataStore: DataStore get() = commonDataStore

    override suspend fun isUpdateMessageDue(): Boolean {
        val currentTime = Date().time

        // With nothing stored, the default 0L makes the gap equal to the current time, so the
        // message is due on the first check.
        val lastUpdateMessageTime = AppUtils.readPreference(
            commonDataStore, lastUpdateMessageTimeKey, 0L
        )

        // Due once a week (in milliseconds) has passed since the last message
        val differenceTime = (currentTime - lastUpdateMessageTime) >= 604_800_000L

        return differenceTime
    }

    override suspend fun hasUserFlag(): Boolean {
        val userInfo = userRepository.fetchUserInfo()
        // A failed or empty user-info response counts as no flag.
        val showUpdateMessage = userInfo.data?.updateRequired ?: false
        return showUpdateMessage
    }
}
