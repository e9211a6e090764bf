package model

/** What get-user-info/ says about this device: whether to ask for a review and to update. */
data class UserSummary(val showRequestReview: Boolean, val updateRequired: Boolean)
