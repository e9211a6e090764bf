package strings

object HashHelper {
    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
