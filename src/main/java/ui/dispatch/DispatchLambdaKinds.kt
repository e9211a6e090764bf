package ui.dispatch

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round

/**
 * Kinds 0, 1, 3, 5 and the last of DispatchLambda (R8-merged), moved whole out of
 * DispatchLambda.kt (build/excluded.txt says why): they read or write library private or internal
 * state (ActivityResultRegistry, foundation's text field and scrolling internals, NavController).
 */
@Suppress("UNCHECKED_CAST")
internal fun libraryKinds(kind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Registers the activity result launcher and unregisters it on dispose
                val holder = first as d.a
                val registry = second as c.k_2
                val key = third as String
                val contract = fourth as ba.b0_2
                val currentOnResult = fifth as MutableState<*>
                val callback = bb.e0_2(8, currentOnResult)
                val requestCodes = registry.a_2
                val pendingResults = registry.g
                val parsedPendingResults = registry.f
                val keyToRequestCode = registry.b
                // A request code is generated only the first time a key is registered; later
                // registrations under the same key reuse it.
                if (keyToRequestCode.get(key) as Int? == null) {
                    val nextRequestCode = a7.s_2(26) as () -> Int?
                    val requestCode = generateSequence(nextRequestCode).first { !requestCodes.containsKey(it) }
                    // Both maps are written together so each stays the inverse of the other.
                    requestCodes.put(requestCode, key)
                    keyToRequestCode.put(key, requestCode)
                }
                registry.e.put(key, g.b_2(callback, contract))
                // A parsed result is removed before the callback runs, so it is delivered at most
                // once.
                if (parsedPendingResults.containsKey(key)) {
                    val parsed = parsedPendingResults.get(key)
                    parsedPendingResults.remove(key)
                    callback.j(parsed)
                }
                // From API 34 the typed lookup is used; older releases read the parcelable and
                // drop it unless it is a g.a.
                val pendingResult = (if (Build.VERSION.SDK_INT >= 34) {
                    j4.a.a(pendingResults, key)
                } else {
                    pendingResults.getParcelable<Parcelable>(key).takeIf { it is g.a }
                }) as g.a?
                if (pendingResult != null) {
                    // Removed before delivery, as with parsed results, so it is delivered only
                    // once.
                    pendingResults.remove(key)
                    callback.j(contract.k(pendingResult.b, pendingResult.a))
                }
                holder.a = g.c_2(registry, key, contract)
                // The returned CleanupTask of kind 0 undoes this registration when the effect is
                // disposed.
                return CleanupTask(0, holder)
            }
            1 -> {
                // Draws the text cursor
                val cursorAnimation = first as r0.g_2
                val offsetMapping = second as i3.q_2
                val value = third as i3.w_2
                val state = fourth as i0.x0
                val cursorBrush = fifth as z1.o0_2
                val scope = arg as s2.h0_2
                scope.b()
                val drawScope = scope.a
                val cursorAlpha = cursorAnimation.c.h()
                // Nothing is drawn while the cursor alpha is exactly 0.
                if (cursorAlpha != 0.0f) {
                    val selection = value.b
                    // The upper 32 bits of the packed selection give the offset, which is mapped
                    // into transformed text.
                    val transformedOffset = offsetMapping.r((selection shr 32).toInt())
                    val layoutResult = state.d()
                    // Without a layout result the cursor falls back to an all-zero rectangle.
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.a.c(transformedOffset)
                    } else {
                        y1.b_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // Floored to whole pixels and kept at least 1, so 0.6 becomes 1 and 2.7
                    // becomes 2.
                    var cursorWidth = floor(scope.a0(i0.i1_2.a))
                    if (cursorWidth < 1.0f) {
                        cursorWidth = 1.0f
                    }
                    val halfWidth = cursorWidth / 2
                    var cursorX = cursorRect.a + halfWidth
                    // The upper 32 bits of the size hold the width as float bits, so the stroke
                    // stays inside the area.
                    val maxX = Float.fromBits((drawScope.d() shr 32).toInt()) - halfWidth
                    if (cursorX > maxX) {
                        cursorX = maxX
                    }
                    // Applied after the upper clamp, so it wins when the area is narrower than the
                    // cursor.
                    if (cursorX < halfWidth) {
                        cursorX = halfWidth
                    }
                    // Odd widths sit on pixel centres, even widths on pixel edges
                    val alignedX = if (cursorWidth.toInt() % 2 == 1) {
                        // For example, width 1 at x 10.3 gives 10.5, and width 2 at x 10.3 gives
                        // 10.0.
                        floor(cursorX) + 0.5f
                    } else {
                        round(cursorX)
                    }
                    // The x bits go in the high 32 bits and the rect's top in the low 32. The mask
                    // stops sign extension from overwriting x. end uses d instead.
                    val start = (alignedX.toRawBits().toLong() shl 32) or
                        (cursorRect.b.toRawBits().toLong() and 0xffffffffL)
                    val end = (alignedX.toRawBits().toLong() shl 32) or
                        (cursorRect.d.toRawBits().toLong() and 0xffffffffL)
                    val canvas = drawScope.a.c
                    var paint = drawScope.d
                    // The paint is created once and cached on drawScope, so later frames reuse it.
                    if (paint == null) {
                        paint = z1.y_2.g()
                        paint.U(1)
                        drawScope.d = paint
                    }
                    val frameworkPaint = paint.c as Paint
                    cursorBrush.a(cursorAlpha, drawScope.d(), paint)
                    // Each property is written only when it differs, because the cached paint
                    // keeps values from earlier frames.
                    if (paint.e != null) {
                        paint.N(null)
                    }
                    if (paint.b != 3) {
                        paint.L(3)
                    }
                    if (frameworkPaint.strokeWidth != cursorWidth) {
                        paint.T(cursorWidth)
                    }
                    if (frameworkPaint.strokeMiter != 4.0f) {
                        frameworkPaint.strokeMiter = 4.0f
                    }
                    if (paint.B() != 0) {
                        ru.selvorio.R(0)
                    }
                    if (paint.C() != 0) {
                        paint.S(0)
                    }
                    if (paint.f != null) {
                        paint.P(null)
                    }
                    if (!frameworkPaint.isFilterBitmap) {
                        paint.O(1)
                    }
                    canvas.j(start, end, paint)
                }
                return Unit
            }
            3 -> {
                val value = first as i3.w_2
                val manager = second as r0.b_2
                val offsetMapping = third as i3.k_2
                val scope = fourth as ak.a1_2
                val onValueChange = fifth as (Any?) -> Unit
                val target = arg as r0.r_2
                // Without a node, e, f and g are set to null.
                val node = manager.a_2
                target.h = value
                target.i = offsetMapping
                target.c = scope
                target.d = onValueChange
                target.e = node?.p
                target.f = node?.q
                target.g = if (node != null) s2.l_2.h(node, t2.g1_2.s) as t2.i2_2 else null
                return Unit
            }
            5 -> {
                val scrollScope = first as d6.a
                val previousDelta = second as Ref.ObjectRef<Any?>
                val consumed = third as Ref.FloatRef
                val scrollState = fourth as w.z2_2
                val notConsumedAll = fifth as Ref.BooleanRef
                val delta = arg as Float
                val pending = d6.a.g(scrollScope.f as ze.e_2)
                // The refs change only when a pending value exists; without one the result is
                // false.
                if (pending != null) {
                    scrollScope.h(pending)
                    // The combined delta is stored so the next call builds on it.
                    val combined = (previousDelta.element as w.w1_2).a(pending)
                    previousDelta.element = combined
                    consumed.element = scrollState.i(scrollState.e(combined.a_2))
                    notConsumedAll.element = !w.v1_2.a(consumed.element - delta)
                }
                return pending != null
            }
            else -> {
                // Hands the entries up to the popped one to the navigator
                val popped = first as Ref.BooleanRef
                val entries = second as ArrayList<Any?>
                val startIndex = third as Ref.IntRef
                val navigator = fourth as w5.f_2
                val args = fifth as Bundle
                val entry = arg as t5.j
                // Set before the lookup, so the pop is recorded even when entry is not in the
                // list.
                popped.element = true
                val index = entries.indexOf(entry)
                // Passes entries from startIndex through entry, then advances. With start 0 and
                // entry at 2, entries 0..2 are passed and start becomes 3. If entry is missing,
                // nothing is passed.
                val restored: List<Any?> = if (index != -1) {
                    val endIndex = index + 1
                    val sub = entries.subList(startIndex.element, endIndex)
                    startIndex.element = endIndex
                    sub
                } else {
                    emptyList()
                }
                navigator.a(entry.b, args, entry, restored)
                return Unit
            }
        }
}
