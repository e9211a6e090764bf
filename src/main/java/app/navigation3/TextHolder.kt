package app.navigation3

/** A text that TaskDispatcher kind 26 creates from a string. */
class TextHolder(val text: String)
