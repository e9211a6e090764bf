package textfield

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** Transition selectors of a destination: kind 23 its enter transition, 24 its exit transition. */
class SelectorLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = when (kind) {
        23 -> fadeIn()
        24 -> fadeOut()
        else -> throw IllegalStateException()
    }
}
