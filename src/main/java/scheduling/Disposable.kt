package scheduling

/**
 * A subscription of the RuStore SDK's reactive sources that can be cancelled.
 */
interface Disposable {
    fun dispose()
}

/**
 * A disposable that only records that it was disposed; sources check [disposed] before emitting.
 */
class BooleanDisposable : Disposable {
    @Volatile
    var disposed: Boolean = false
        private set

    override fun dispose() {
        disposed = true
    }
}
