/*
 * Reads one setting from SettingRepository, chosen by the constructor's variant, and supplies a
 * fallback when a value is absent or does not parse. readSetting returns an Int for variants 2 to
 * 5 and a String for any other variant, so callers must cast by variant. getNeedReloadStatuses
 * parses a comma-separated list of statuses.
 */
package app.settings2

import app.repository2.SettingRepository

class SettingsReader(
    val settingsRepository: SettingRepository,
    val variant: Int
) {

    // The setting that is read depends on the variant; missing or non-numeric values fall back to a default.
    suspend fun readSetting(): Any {
        return when (variant) {
            2 -> {
                val api = settingsRepository.getSetting("API_COUNT_CONCURRENCY_OFFERS")
                // A stored "abc" and an absent key both give 3, while "7" gives 7.
                api?.toIntOrNull() ?: 3
            }
            3 -> {
                val api = settingsRepository.getSetting("WEBVIEW_COUNT_CONCURRENCY_OFFERS")
                api?.toIntOrNull() ?: 3
            }
            4 -> {
                val api = settingsRepository.getSetting("NUMBER_OF_DAYS_FOR_FIRST_SEARCH")
                api?.toIntOrNull() ?: 3
            }
            5 -> {
                val api = settingsRepository.getSetting("OFFERS_LOCAL_CACHE_TIME")
                api?.toIntOrNull() ?: 24
            }
            else -> settingsRepository.getSetting("USER_AGENT_ANDROID_DESKTOP") ?: ""
        }

    }

    suspend fun getNeedReloadStatuses(): List<Int> {
        val sourceString = when (variant) {
            0 -> {
                settingsRepository.getSetting("NEED_RELOAD_EXCLUDE_STATUSES")
            }
            else -> {
                settingsRepository.getSetting("NEED_RELOAD_STATUSES")
            }
        }
        // A malformed comma-separated list yields an empty result.
        return if (sourceString == null) listOf() else try {
            // Items are not trimmed: "1,2" gives [1, 2], but "1, 2" fails on " 2" and so returns
            // an empty list.
            sourceString.split(",").map { it.toInt() }
        } catch (_: Exception) {
            emptyList()
        }
    }
}
