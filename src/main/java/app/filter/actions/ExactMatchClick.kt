package app.filter.actions

/** A tap handed on to a callback; kind 7 is the filter sheet's exact-match option (the callback gets Unit). */
class ExactMatchClick(@JvmField val kind: Int, @JvmField val callback: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            7 -> callback(Unit)
        }
        return Unit
    }
}
