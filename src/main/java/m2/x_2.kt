package m2

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** Saver(save, restore) in the R8 form with its kind (2 is the only one named). */
class x_2(
    @JvmField val kind: Int,
    @JvmField val saveBlock: (Any?, Any?) -> Any?,
    @JvmField val restoreBlock: (Any?) -> Any?,
) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = saveBlock(this, value)

    override fun restore(value: Any): Any? = restoreBlock(value)
}
