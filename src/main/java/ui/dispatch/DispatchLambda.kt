/*
 * Packs per-kind behaviour into one (Any?) -> Any? callback: kind 2 computes a horizontal swipe
 * offset and kind 4 splits a permission result map into granted and denied lists. The two
 * secondary constructors reorder their arguments into the five slots and fix the kind; every other
 * kind returns Unit without touching its captures.
 */
package ui.dispatch

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * Single-argument callback whose behaviour is selected by [kind]; the five
 * captured values are interpreted per kind.
 */
class DispatchLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Stores permissionsKey third, previouslyGranted fourth and grantedPermissions fifth, matching
     * the casts in kind 4.
     */
    constructor(
        onGranted: Function2<*, *, *>,
        onDenied: Function2<*, *, *>,
        grantedPermissions: MutableState<*>,
        permissionsKey: MutableState<*>,
        previouslyGranted: MutableState<*>,
    ) : this(onGranted, onDenied, permissionsKey, previouslyGranted, grantedPermissions, 4)

    /**
     * Puts width fourth and isSwipingLeft fifth, as kind 2 reads them.
     */
    constructor(
        swipeTargets: Pair<*, *>,
        leftOffset: s.d_2<*, *>,
        rightOffset: s.d_2<*, *>,
        isSwipingLeft: MutableState<*>,
        width: e1.f1_2,
    ) : this(swipeTargets, leftOffset, rightOffset, width, isSwipingLeft, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            2 -> {
                // Horizontal offset while swiping towards an available target
                val swipeTargets = first as Pair<*, *>
                val leftOffset = second as s.d_2<*, *>
                val rightOffset = third as s.d_2<*, *>
                val width = fourth as e1.f1_2
                val isSwipingLeft = fifth as State<Boolean?>
                // Swiping left uses the absolute left offset, swiping right the raw right offset;
                // e.g. width.h() 100 and leftOffset.d() -30 give round(70 * 0.4) = 28, while
                // rightOffset.d() 30 gives -28. A null direction or a missing target gives 0.
                val offsetX = if (isSwipingLeft.value == true && swipeTargets.first != null) {
                    ((width.h() - abs((leftOffset.d() as Number).toFloat())) * 0.4f).roundToInt()
                } else if (isSwipingLeft.value == false && swipeTargets.second != null) {
                    (-(width.h() - (rightOffset.d() as Number).toFloat()) * 0.4f).roundToInt()
                } else {
                    0
                }
                // The offset goes in the upper 32 bits and zero in the lower 32 bits of the value
                // passed to q3.j.
                return q3.j((0L and 0xffffffffL) or (offsetX.toLong() shl 32))
            }
            4 -> {
                // Splits permission results into granted and denied ones
                val onGranted = first as (String, List<String>) -> Unit
                val onDenied = second as (String, List<String>) -> Unit
                val permissionsKey = third as State<String>
                val previouslyGranted = fourth as State<List<String>>
                val grantedPermissions = fifth as MutableState<List<String>>
                val results = arg as Map<*, *>
                val granted = results.filter { it.value as Boolean }.map { it.key as String }
                grantedPermissions.value = granted
                val denied = results.filter { !(it.value as Boolean) }.map { it.key as String }
                // grantedPermissions is written before the callbacks run; onGranted receives new
                // grants followed by previouslyGranted, e.g. {A=true, B=false} with [C] before
                // calls onGranted(key, [A, C]) and onDenied(key, [B]). An empty map fires neither
                // callback.
                if (grantedPermissions.value.isNotEmpty()) {
                    onGranted(permissionsKey.value, grantedPermissions.value + previouslyGranted.value)
                }
                if (denied.isNotEmpty()) {
                    onDenied(permissionsKey.value, denied)
                }
                return Unit
            }
        }
        return Unit
    }
}
