/*
 * Packs several small no-argument actions into one class: kind picks the branch of invoke, and
 * first and second are untyped slots that each branch casts to the types it needs. The secondary
 * constructors fix kind and the slot order for kinds 13, 7 and 1; other kinds come from the
 * primary constructor. Any kind without its own branch falls to the final else, which expects an
 * x1.l_2 in first.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.navigation2

import callbacks.OfferCallback
import app.compose.effects.c3_2
import app.compose.effects.y0
import eb.t1_2
import eb.B
import app.ui2.CoroutineBlock
import app.model.OfferUI as OffersGroupUi
import rd.a0_2
import app.motion.k_2
import app.search3.Visibility
import t2.e2_2
import t5.j
import tasks.LaunchedBlock
import tracking.PositionTracker
import app.navigation3.i3_2
import xe.b0_2
import xe.y_2

class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : ge.a {

    /**
     * The tracker goes into first and the state into second, the order in which branch 13 casts
     * them back.
     */
    constructor(state: y0, tracker: PositionTracker) : this(13, tracker, state)

    constructor(animationSpec: k_2, confirmChange: ge.c_2) : this(7, confirmChange, animationSpec)

    constructor(scope: y_2, block: ge.c_2) : this(1, scope, block as xd.i_2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        0 -> {
            val callback = first as ge.c_2
            // The state is read when invoke runs, not when the object is built, and the cast fails
            // if it holds null or a non-Boolean.
            val value = (second as y0).getValue() as Boolean
            callback.invoke(value)
            a0_2.a
        }
        1 -> {
            val scope = first as y_2
            val block = second as xd.i_2
            b0_2.w(scope, null, CoroutineBlock(block as ge.c_2, null), 1)
            a0_2.a
        }
        // The callback's result must be a Number; an Int 3, for example, becomes 3.0f.
        3 -> ((first as ge.c_2).invoke(second as q3.c_2) as Number).toFloat()
        4 -> {
            (first as OfferCallback).invoke((second as OffersGroupUi).offer.id)
            a0_2.a
        }
        7 -> {
            val visibility = Visibility.HIDDEN
            val animationSpec = second as k_2
            val confirmChange = first as ge.c_2
            i3_2(visibility, animationSpec) { confirmChange(it) as Boolean }
        }
        8 -> {
            (first as u5.n_2).e(second as j, false)
            a0_2.a
        }
        12 -> {
            val source = first as e7.f_2
            val target = second as kotlin.reflect.KClass<*>
            t1_2.B(rd.k_2(source, target))
        }
        13 -> {
            val state: c3_2 = second as y0
            val tracker = first as PositionTracker
            // Nothing is launched when the state holds null.
            val value = state.getValue() as q2.w_2?
            if (value != null) {
                b0_2.w(tracker.scope, null, LaunchedBlock(tracker, value, null, 22), 3)
            }
            a0_2.a
        }
        else -> {
            val focus = first as x1.l_2
            // The keyboard may be null; it is cast to t2.h1_2 only when present.
            val keyboard = second as e2_2?
            x1.l_2.a(focus)
            if (keyboard != null) {
                (keyboard as t2.h1_2).a()
            }
            a0_2.a
        }
    }
}
