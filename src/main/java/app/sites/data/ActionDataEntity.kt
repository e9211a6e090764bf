/*
 * Holds one action's sid, type, optional data payload and index.
 */
package app.sites.data

data class ActionDataEntity(
    val sid: Int,
    val type: String,
    val data: String?,
    val index: Int
)
