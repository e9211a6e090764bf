package log

/** What StateAction kinds 6-8 call on a null value: fails with the message, as Kotlin's error() does. */
object Logger {
    @JvmStatic
    fun error(message: String): Nothing = throw IllegalStateException(message)
}
