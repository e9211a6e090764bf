/*
 * Keeps one pending redirect, an int id and a notification type name, in a Preferences DataStore.
 * saveRedirect writes both values, loadRedirectType reads the type back, and removeRedirect
 * deletes both.
 */
package app.repository2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.domain.RedirectRepository
import nh.NotificationType
import app.util.readPreference
import app.util.updatePreference

class RedirectPreferences(
    val notificationDataStore: DataStore<Preferences>
) : RedirectRepository {

    /**
     * Two separate edits mean two transactions, so between them the type can still be present
     * while the id is gone.
     */
    override suspend fun removeRedirect() {
        notificationDataStore.edit(transform = {
            it.remove(redirectIdKey)
        })
        notificationDataStore.edit(transform = {
            it.remove(redirectTypeKey)
        })
    }

    /**
     * A missing key reads as "", which becomes Unknown. Only "Stories" maps to Stories, and any
     * other stored name, such as "Promo", also gives Unknown.
     */
    override suspend fun loadRedirectType(): NotificationType =
        notificationDataStore.readPreference(key = redirectTypeKey, default = "")
            .takeIf { it.isNotEmpty() }
            ?.let {
                when (it) {
                    "Stories" -> NotificationType.Stories
                    else -> NotificationType.Unknown
                }
            } ?: NotificationType.Unknown

    override suspend fun saveRedirect(redirectId: Int?, type: NotificationType?) {
        // If either value is null, nothing is written and any earlier redirect stays stored.
        if (redirectId == null || type == null) return
        // The type goes first: the main view model reads it when it sees the id change.
        notificationDataStore.updatePreference(key = redirectTypeKey, value = type.name)
        notificationDataStore.updatePreference(key = redirectIdKey, value = redirectId)
    }

    companion object {
        val redirectIdKey = intPreferencesKey("redirect_id")
        val redirectTypeKey = stringPreferencesKey("redirect_type")
    }
}
