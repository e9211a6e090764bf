package app.action

/** The choice of the item with this id, handed to the screen's callback. */
data class SelectAction(val id: String)
