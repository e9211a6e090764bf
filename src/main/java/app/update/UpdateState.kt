package app.update

/**
 * The two fields are updated independently by separate flow collectors.
 */
data class UpdateState(
    val updateStatus: UpdateStatus,
    val needToRestartApp: Boolean,
)
