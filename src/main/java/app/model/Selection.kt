package app.model

/** A picked item, known by its id. */
data class Selection(val id: String)
