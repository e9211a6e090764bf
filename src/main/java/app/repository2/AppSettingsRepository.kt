/*
 * Reads app-wide settings from a Preferences DataStore and turns each stored enum name back into
 * its enum value, with a fixed fallback for each setting. The suspend loaders read the store once
 * per call. The flow functions emit again each time the store's data changes. The onboarding check
 * also asks CityRepository for its default. The companion holds the keys, and only some of them
 * are read in this class.
 */
package app.repository2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.domain.AppSettingsStore
import app.domain.CityRepository
import nh.FavoriteListSaveType
import nh.GroupsSortOrder
import nh.ThemeState
import app.util.readPreference
import app.flow.transform.TransformCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class AppSettingsRepository(
    private val cityRepository: CityRepository,
    val commonDataStore: DataStore<Preferences>
) : AppSettingsStore {

    /**
     * A missing key yields the default name. A name that no constant matches, such as "OLD", makes
     * valueOf throw, and the catch returns price order.
     */
    override suspend fun loadResultViewType(): GroupsSortOrder {
        val viewType: String? =
            commonDataStore.readPreference(key = resultViewType, default = GroupsSortOrder.GROUPS_SORTED_BY_PRICE.name)
        return try {
            // The elvis operator also covers a null from readPreference.
            GroupsSortOrder.valueOf(viewType ?: GroupsSortOrder.GROUPS_SORTED_BY_PRICE.name)
        } catch (e: IllegalArgumentException) {
            GroupsSortOrder.GROUPS_SORTED_BY_PRICE
        }
    }

    /**
     * Same pattern as loadResultViewType: an unknown stored name such as "LEGACY" is caught and
     * falls back to SYSTEM.
     */
    override suspend fun loadThemeType(): ThemeState {
        val theme: String? = commonDataStore.readPreference(key = themeType, default = ThemeState.SYSTEM.name)
        return try {
            ThemeState.valueOf(theme ?: ThemeState.SYSTEM.name)
        } catch (e: IllegalArgumentException) {
            ThemeState.SYSTEM
        }
    }

    /** THEME_TYPE as it changes, for the theme of the activity's content; like loadThemeType. */
    fun themeFlow(): Flow<ThemeState> = commonDataStore.data.map { preferences ->
        ThemeState.entries.firstOrNull { it.name == preferences[themeType] } ?: ThemeState.SYSTEM
    }

    /** RESULT_VIEW_TYPE as it changes, each name read as TransformCollector's kind 12 reads it. */
    @Suppress("UNCHECKED_CAST")
    fun resultViewTypeFlow(): Flow<GroupsSortOrder> = flow {
        // The flow builder's own collector is cast to FlowCollector<Any?> and handed on. Each
        // stored name, or null when the key is absent, passes through TransformCollector for as
        // long as data emits.
        commonDataStore.data.map { it[resultViewType] }.collect(TransformCollector(this as FlowCollector<Any?>, 12))
    }

    // Onboarding is needed by default as long as no city has been chosen yet
    override suspend fun updateOnBoardingNeeded(): Boolean {
        // The city lookup runs on every call, even when a value is stored. Once the flag is
        // written, it overrides the city check.
        val isNeedOnBoarding = cityRepository.getCity() == null
        return commonDataStore.readPreference(key = needToOnBoardingTag, default = isNeedOnBoarding)
    }

    /**
     * A null from readPreference also becomes FOREVER through the elvis operator.
     */
    override suspend fun loadFavoritesSaveType(): FavoriteListSaveType {
        val saveType: String? =
            commonDataStore.readPreference(key = favoritesSaveType, default = FavoriteListSaveType.FOREVER.name)
        // Unknown stored values fall back to the default
        return try {
            FavoriteListSaveType.valueOf(saveType ?: FavoriteListSaveType.FOREVER.name)
        } catch (e: IllegalArgumentException) {
            FavoriteListSaveType.FOREVER
        }
    }

    /**
     * These strings are the stored key names. Renaming one leaves values saved under the old name
     * unread.
     */
    companion object {
        val needToExplainTag = booleanPreferencesKey("NEED_TO_EXPLAIN_TAG")
        val needToOnBoardingTag = booleanPreferencesKey("NEED_TO_ON_BOARDING_TAG")
        val firstSearchTag = booleanPreferencesKey("FIRST_SEARCH_TAG")
        val needToSendAttributesTag = booleanPreferencesKey("NEED_TO_SEND_ATTRIBUTES_TAG")
        val needToShowNotificationDialogTag = booleanPreferencesKey("NEED_TO_SHOW_NOTIFICATION_DIALOG_TAG")
        val openLink = stringPreferencesKey("WAY_TO_OPEN_LINK")

        /**
         * loadThemeType and themeFlow both read this key. themeFlow matches names with firstOrNull
         * instead of valueOf, so unknown names also give SYSTEM there.
         */
        val themeType = stringPreferencesKey("THEME_TYPE")
        val resultViewType = stringPreferencesKey("RESULT_VIEW_TYPE")
        val pushNotificationAvailableV2 = booleanPreferencesKey("PUSH_NOTIFICATION_AVAILABLE_V2")
        val favoritesSaveType = stringPreferencesKey("FAVORITES_SAVE_TYPE")
    }
}
