package app.store

/** The app settings store (`common_prefs`) under the name app.search2.SearchCoroutine kind 1 uses. */
typealias AppSettingsStore = app.domain.AppSettingsStore

/**
 * SearchCoroutine kind 1's update of the store: the settings repository's own update,
 * [app.domain.AppSettingsStore.updateOnBoardingNeeded]; the int it is given is not read.
 */
suspend fun AppSettingsStore.update(@Suppress("UNUSED_PARAMETER") unused: Int) {
    updateOnBoardingNeeded()
}
