package app.update

/**
 * The two fields are updated independently by separate flow collectors.
 */
data class UpdateState(
    val updateStatus: UpdateStatus,
    val needToRestartApp: Boolean,
) {
    companion object {
        /** copy() as the decompiled Java calls it (app.search2.StateEffect kind 2): bit i of mask keeps field i. */
        @JvmStatic
        fun copy(s: UpdateState, updateStatus: UpdateStatus?, needToRestartApp: Boolean, mask: Int) = UpdateState(
            if (mask and 1 != 0) s.updateStatus else updateStatus!!,
            if (mask and 2 != 0) s.needToRestartApp else needToRestartApp,
        )
    }
}
