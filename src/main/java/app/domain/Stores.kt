package app.domain

import nh.ConnectionInfo
import nh.FavoriteListSaveType
import nh.GroupsSortOrder
import nh.NetworkState
import nh.NotificationType
import nh.ThemeState

/** The app settings kept in `common_prefs`; [app.repository2.AppSettingsRepository] does the work. */
interface AppSettingsStore {
    suspend fun loadResultViewType(): GroupsSortOrder
    suspend fun loadThemeType(): ThemeState
    suspend fun updateOnBoardingNeeded(): Boolean
    suspend fun loadFavoritesSaveType(): FavoriteListSaveType
}

/** The redirect that a push or story link leaves for the next start (`notification_prefs`). */
interface RedirectRepository {
    suspend fun removeRedirect()
    suspend fun loadRedirectType(): NotificationType
    suspend fun saveRedirect(redirectId: Int?, type: NotificationType?)
}

/** The last network state and type that the connectivity callback stored (`network_prefs`). */
interface NetworkStore {
    suspend fun loadNetworkState(): NetworkState
    suspend fun loadNetworkType(): ConnectionInfo
    suspend fun saveNetworkState(networkState: NetworkState)
}
