package app.continuation2

import app.repository2.LocaleRepository

/**
 * Loads the server's UI texts (get-constants/) into string_constants, which the strings map of the
 * theme reads: the splash does it at start, the city list again on Refresh.
 */
class LocaleUpdater(
    val localeRepository: LocaleRepository,
    // Accepted for every variant of this updater; it does not change the behaviour.
    @Suppress("UNUSED_PARAMETER") variant: Int,
) {
    suspend fun applyLocale() = localeRepository.loadStringConstants()
}
