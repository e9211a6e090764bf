package app.textfield

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset

/**
 * An R8-merged one-argument callback over four captured values, by [kind]. Kind 2 (the main tab's
 * search field, app.navigation.ListItemContent): the field's top in the window moved to the value
 * given; the hints popup ([d], its offset) opens under the field, 56 dp of field (at the display's density) below it.
 */
class z_2(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        if (kind == 2) {
            (d as MutableState<Any?>).value = IntOffset(0, (value as Float).toInt() + (56 * Resources.getSystem().displayMetrics.density).toInt())
        }
        return Unit
    }
}
