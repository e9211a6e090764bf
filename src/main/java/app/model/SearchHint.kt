/*
 * Search suggestion wrapping a single text value.
 */
package app.model

data class SearchHint(val text: String)
