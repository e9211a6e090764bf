package app.text

object HashHelper {
    @JvmStatic
    fun g(text: String): StringBuilder = StringBuilder(text)
}
