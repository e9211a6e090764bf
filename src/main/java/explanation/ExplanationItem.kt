package explanation

/**
 * One explanation shown in a dialog: its title and text are keys of the server strings.
 */
data class ExplanationItem(val titleKey: String, val textKey: String)
