/*
 * Click data: sid, optional query and category, url and an optional reportEvent.
 */
package app.model

data class PutClickInfo(val sid: Int, val query: String?, val category: String?, val url: String, val reportEvent: String?)
