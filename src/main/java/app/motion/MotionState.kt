package app.motion

/** The motion state that TaskDispatcher kind 12 makes of a scope's snapshot: running while its scope is active. */
enum class MotionState {
    Running,
    Idle;

    companion object {
        fun of(active: Boolean): MotionState = if (active) Running else Idle
    }
}
