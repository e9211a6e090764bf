package app.content

/** A text that the server may give ([text]); when it is empty, the server's constant [key] stands, or [fallback]. */
data class LocalizedText(val text: String, val key: String, val fallback: String)
