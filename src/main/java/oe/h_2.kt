package oe

/** R8-merged holder of kotlin.text functions. */
object h_2 {
    /** isBlank */
    @JvmStatic
    fun g0(text: CharSequence): Boolean = text.isBlank()

    /** trim */
    @JvmStatic
    fun x0(text: CharSequence): CharSequence = text.trim()
}
