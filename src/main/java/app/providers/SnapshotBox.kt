package app.providers

/** The default factory of lifecycle-runtime-compose's LocalLifecycleOwner (kind 10): no owner is provided. */
class SnapshotBox(private val kind: Int) : () -> Nothing {
    override fun invoke(): Nothing = throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
}
