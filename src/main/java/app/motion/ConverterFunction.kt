/*
 * Converts values between animation vectors and other types, choosing the conversion by the kind
 * given at construction. Most kinds pack or unpack two 32-bit halves of a Long. A few unwrap
 * Contexts, scale a Float or read an Offer id, and kinds without a branch throw
 * IllegalArgumentException.
 */
package app.motion

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.model.Offer

class ConverterFunction(private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val vector = value as Vector2
            // Raw float bits go to the high and low halves, and masking the low half stops sign
            // extension from overwriting the high half.
            val packed = (vector.v1.toRawBits().toLong() shl 32) or
                    (vector.v2.toRawBits().toLong() and 0xffffffffL)
            y1.d_2(packed)
        }
        1 -> {
            val offset = value as y1.a
            Vector2(
                Float.fromBits((offset.a shr 32).toInt()),
                Float.fromBits((offset.a and 0xffffffffL).toInt()),
            )
        }
        2 -> {
            val vector = value as Vector2
            val packed = (vector.v1.toRawBits().toLong() shl 32) or
                    (vector.v2.toRawBits().toLong() and 0xffffffffL)
            y1.a(packed)
        }
        3 -> {
            val packed = (value as q3.j).a
            Vector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }
        4 -> {
            val vector = value as Vector2
            // Each component is rounded, then packed as ints: Vector2(1.6f, -2.4f) gives 2 and -2,
            // so (2 shl 32) or 0xFFFFFFFE, and kind 3 reads the low half with toInt back to -2f.
            q3.j((Math.round(vector.v1).toLong() shl 32) or (Math.round(vector.v2).toLong() and 0xffffffffL))
        }
        5 -> {
            val packed = (value as q3.l_2).a
            Vector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }
        7 -> {
            val rect = value as y1.b_2
            Vector4(rect.a, rect.b, rect.c, rect.d)
        }
        8 -> {
            val vector = value as Vector4
            y1.b_2(vector.v1, vector.v2, vector.v3, vector.v4)
        }
        9 -> (value as Vector1).v1
        14 -> {
            val offset = value as y1.a
            val packed = offset.a
            // Both halves NaN marks an unspecified value, which maps to the shared fallback.
            if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                Vector2(
                    Float.fromBits((packed shr 32).toInt()),
                    Float.fromBits((0xffffffffL and offset.a).toInt()),
                )
            } else {
                t0.c0_2.a
            }
        }
        15 -> {
            val vector = value as Vector2
            val packed = (vector.v1.toRawBits().toLong() shl 32) or
                    (vector.v2.toRawBits().toLong() and 0xffffffffL)
            y1.a(packed)
        }
        16 -> {
            val context = value as Context
            // Steps one layer down the wrapper chain, and a plain Context yields null.
            if (context is ContextWrapper) context.baseContext else null
        }
        17 -> {
            val context = value as Context
            if (context is ContextWrapper) context.baseContext else null
        }
        19 -> {
            val context = value as Context
            (context as? ContextWrapper)?.baseContext
        }
        20 -> {
            val context = value as Context
            // Non-Activity contexts give null rather than throwing.
            context as? Activity
        }
        24 -> (value as Float) * 0.5f
        25 -> {
            // The cast only checks the type, and the result is a constant whatever the value.
            value as q3.c_2
            50000.0f
        }
        26 -> {
            // Fails for non-Int input and otherwise yields Unit.
            value as Int
            Unit
        }
        27 -> (value as Offer).id
        else -> throw IllegalArgumentException("ConverterFunction kind $kind stands in ConverterFunctionKinds.kt, out of the build")
    }
}
