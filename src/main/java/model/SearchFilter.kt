package model

/**
 * A shop's search filter as androidx.lifecycle.LifecycleCoroutine reads it: kinds 2-4 search with a
 * copy of the site's filter (query, strictness, words to include and exclude), kind 9 retries the
 * page on a status of [retryCodes] and reloads it once on one of [reloadCodes].
 */
data class SearchFilter(
    val query: String = "",
    val strict: Boolean = true,
    val includes: List<String> = emptyList(),
    val excludes: List<String> = emptyList(),
    val retryCodes: List<Int> = emptyList(),
    val reloadCodes: List<Int> = emptyList(),
)
