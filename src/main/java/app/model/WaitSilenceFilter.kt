package app.model

/**
 * The scenario step that waits until the page stops loading; it carries no value.
 */
object WaitSilenceFilter : Filter()
