package database

import app.domain.AppSettingsStore
import app.repository2.AppSettingsRepository
import app.repository2.LocaleRepository
import app.search.OffersRepository
import app.search.SiteListRepository
import app.util.updatePreference
import nh.GroupsSortOrder

/**
 * Two helpers under one name, told apart by their constructors: over the shop and group
 * repositories, and over the app settings and the strings (the sort order of the results).
 */
class DatabaseHelper private constructor(val first: Any, val second: Any) {
    constructor(siteRepository: SiteListRepository, groupsRepository: OffersRepository) : this(siteRepository as Any, groupsRepository)

    constructor(settingsRepository: AppSettingsStore, localeRepository: LocaleRepository) : this(settingsRepository as Any, localeRepository)

    /** Saves the result view type (RESULT_VIEW_TYPE) by its name; only the settings variant has a store. */
    suspend fun setSortOrder(sortOrder: GroupsSortOrder) {
        (first as AppSettingsRepository).commonDataStore.updatePreference(AppSettingsRepository.resultViewType, sortOrder.name)
    }
}
