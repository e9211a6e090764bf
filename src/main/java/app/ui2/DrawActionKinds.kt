package app.ui2

import app.compose.effects.CallbackHolder
import app.draw.BrushFactory
import app.draw.BrushLambda
import app.draw.DrawScope
import app.draw.GradientDrawOp
import app.selection.Anchor
import app.selection.SelectionHandleDefaults
import app.selection.SelectionHandleInfo
import app.semantics.SemanticsScope
import app.textfield.PointerIcon
import app.util.Checks
import app.util.UnitValue

/**
 * Kinds 2-4 of DrawAction (R8-merged), moved whole out of DrawAction.kt (build/excluded.txt says
 * why): runtime's frame-awaiter resume (private to BroadcastFrameClock), foundation's selection
 * handle drawing (its internal createHandleImage) and semantics (the internal SelectionHandleInfoKey).
 */
internal fun DrawAction.libraryKinds(arg: Any?): Any? = when (variant) {
        2 -> {
            val holder = arg as CallbackHolder
            val callback = holder.callback
            if (callback != null) {
                val continuation = holder.continuation
                if (continuation != null) {
                    // A throwing callback does not propagate; its failure is wrapped and passed to
                    // resume. Nothing is resumed when callback or continuation is null.
                    val result: Any? = try {
                        callback(value)
                    } catch (e: Throwable) {
                        Checks.failure(e)
                    }
                    continuation.resume(result)
                }
            }
            UnitValue.instance
        }
        3 -> {
            val scope = arg as DrawScope
            // Radius is half the width (high 32 bits); a 200-wide area gives 100.
            val radius = Float.fromBits((scope.params.size() shr 32).toInt()) / 2f
            val brush = BrushFactory.create(scope, radius)
            scope.onDraw(GradientDrawOp(radius, 1, brush, BrushLambda(value, 5)))
        }
        4 -> {
            val receiver = arg as SemanticsScope
            receiver.set(
                SelectionHandleDefaults.handleTag,
                SelectionHandleInfo(PointerIcon.Cursor, value, Anchor.Middle, true),
            )
            UnitValue.instance
        }
    else -> null
}
