package app.motion

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.model.Offer

/**
 * The kinds of ConverterFunction (R8-merged) left out of the build, moved whole out of
 * ConverterFunction.kt (build/excluded.txt says why): 6 builds IntSize from a packed Long, whose
 * constructor is internal to compose-ui-unit; the others read library classes by R8 letters that
 * javap matches to no public member (sf.b_2, t5.w_2 .b.e/.c, t5.y_2 .f, t5.f0_2 .b, tk.l_2.q, q5.c_2).
 */
class ConverterFunctionKinds(private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? = when (kind) {
        6 -> {
            val vector = value as Vector2
            val round = Math.round(vector.v1)
            // Negative components clamp to 0, so (-2.4, 7.6) gives width 0 and height 8.
            val width = if (round < 0) 0 else round
            val round1 = Math.round(vector.v2)
            val height = if (round1 >= 0) round1 else 0
            q3.l_2((height.toLong() and 0xffffffffL) or (width.toLong() shl 32))
        }
        10 -> (value as sf.b_2).e as? sf.b_2
        11 -> {
            val node = value as sf.b_2
            "${node.c}=${node.d}"
        }
        12 -> {
            a3.x_2.b(
                value as a3.z_2,
                "\u041a\u043d\u043e\u043f\u043a\u0430 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435",
            )
            Unit
        }
        13 -> (value as t5.w_2).b.e as String?
        18 -> {
            value as q5.c_2
            t5.o_2()
        }
        21 -> (value as t5.w_2).c
        22 -> {
            val destination = value as t5.w_2
            if (destination is t5.y_2) {
                val nodes = destination.f
                nodes.x(nodes.b)
            } else {
                null
            }
        }
        23 -> {
            (value as t5.f0_2).b = true
            Unit
        }
        28 -> {
            value as Long
            tk.l_2.q
            Unit
        }
        else -> {
            value as String?
            tk.l_2.q
            Unit
        }
    }
}
