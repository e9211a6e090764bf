package s0

import androidx.compose.ui.graphics.Color

/** R8 outlines over colours held as their packed Long value. */
object l_2 {
    /** Appends Color's toString-impl and then the label. */
    @JvmStatic
    fun k(color: Long, label: String, sb: StringBuilder) {
        sb.append(Color(color.toULong()).toString())
        sb.append(label)
    }

    /** l_2Ui2.kt's j (set the node's key hash, then reconcile it) for Java callers; Kotlin calls it by its own name. */
    @JvmStatic
    @JvmName("j")
    fun <T> setKeyHashForJava(compositeKeyHash: Int, composer: androidx.compose.runtime.Composer, setter: (T, Int) -> Unit,
              composer2: androidx.compose.runtime.Composer, apply: (T) -> Unit) {
        e1.j.v(composer, compositeKeyHash, setter)
        e1.j.z(composer2, apply)
    }

    /** l_2ScreenComponents.kt's h (a remembered MutableInteractionSource) for Java callers (app.ui2.ProductPanel). */
    @JvmStatic
    @JvmName("h")
    fun interactionSourceForJava(composer: androidx.compose.runtime.Composer) = h(composer)
}
