/*
 * Holds the review dialog's current stage and whether the search has started.
 */
package app.feedback

data class ReviewState(
    val reviewStage: RateDialogMode,
    val hasSearchBeenStarted: Boolean
)
