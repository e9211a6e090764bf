package callbacks

/** Callback that ignores its [Unit] argument. */
object UnitConsumer {
    /**
     * Shared no-op for places that need a (Unit) -> Unit callback but have nothing to do.
     */
    val NOOP: (Unit) -> Unit = {}
}
