/*
 * Two search modes; toString gives the lowercase constant name, e.g. "script".
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * Тип поиска
 */
@Serializable
enum class SearchType {
    Script,
    Api;

    override fun toString(): String {
        return this.name.lowercase()
    }
}
