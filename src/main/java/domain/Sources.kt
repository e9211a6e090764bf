package domain

import app.Resource
import model.UserSummary
import nh.City

/** The stored city choice; [app.repository2.CityRepository] does the work. */
interface CitySource {
    suspend fun getCity(): City?
}

/** The user's server-side flags (get-user-info/); [app.repository2.UserRepository] does the work. */
interface UserSource {
    suspend fun fetchUserInfo(): Resource<UserSummary?>
}

/** The search filter preferences (`filter_prefs`). */
interface FilterSource

/** Install and first-search times (`metrics_prefs`). */
interface MetricsSource {
    suspend fun getInstallAndSearchTimes(): Triple<Long?, Long?, Boolean>
}

/** Whether the update prompt is due and asked for. */
interface UpdateMessageSource {
    suspend fun isUpdateMessageDue(): Boolean
    suspend fun hasUserFlag(): Boolean
}
