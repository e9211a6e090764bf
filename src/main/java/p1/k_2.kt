package p1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/** runtime-saveable functions merged by R8; e is rememberSaveable(inputs, saver, init) with its default key. */
object k_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(inputs: Array<out Any?>, saver: Saver<Any?, out Any>, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? {
        var value: Any? = null
        val content: @Composable () -> Unit = { value = rememberSaveable(*inputs, saver = saver as Saver<Any, out Any>, init = init as () -> Any) }
        (content as (Composer, Int) -> Unit)(composer, 1)
        return value
    }
}
