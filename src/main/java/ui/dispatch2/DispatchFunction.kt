/*
 * Routes each call to one small behavior chosen by the integer kind, casting the stored target and
 * the argument to the types that branch expects. The kind is fixed at construction, so an instance
 * runs the same branch on every call, and a kind with no branch throws IllegalStateException.
 * Branches that only forward to the target return UnitValue.instance; the others compute and
 * return a value.
 */
package ui.dispatch2

import app.collections.BaseCollection
import app.collections.BaseMap
import app.core2.PointerChange
import app.core2.PointerChanges
import app.events2.Event
import app.events2.EventSink
import app.filter.FilterHolder
import app.functions.UnaryFunction
import app.index.IndexedLookup
import app.install.InstallStatus
import app.links.AnnotatedRange
import app.links.ClickableLink
import app.links.LinkAnnotation
import app.links.LinkListener
import app.links.UrlLink
import app.listener.ResultListener
import app.navigation3.AnchorKey
import app.navigation3.AnchorState
import app.overlay.OffsetHolder
import app.result.ResultValue
import app.runtime.UnitValue
import app.scope.BuilderScope
import app.text.Action
import app.ui2.LambdaBlock
import app.unit.IntPosition
import app.update.UpdateStateHolder
import kotlin.jvm.internal.Ref

/**
 * A target or argument of the wrong type for the kind fails with ClassCastException at the cast.
 */
class DispatchFunction(val kind: Int, val target: Any?) : UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = target as BuilderScope
                val block = p1 as UnaryFunction
                block.invoke(scope)
                return UnitValue.instance
            }
            2 -> {
                val helper = target as IndexedLookup
                val direction = p1 as Int
                return helper.lookup(direction)
            }
            4 -> {
                val data = target as FilterHolder
                val delegate = data.filter
                // With no filter set, every value is accepted and the result is true.
                return delegate?.accept(p1) ?: true
            }
            7 -> {
                val listener = target as ResultListener
                val resolved = p1 as ResultValue
                listener.onResult(resolved)
                return UnitValue.instance
            }
            8 -> {
                val holder = target as UpdateStateHolder
                val result = p1 as InstallStatus
                val status = result.status

                // Only status values 2 and 3 set the flag true; any other status passes false.
                val isInProgress = status == 2 || status == 3

                holder.updateState.update(null, isInProgress)
                return UnitValue.instance
            }
            10 -> {
                val collection = target as BaseCollection
                val value = p1
                // The identity check makes the collection itself print as a placeholder instead of
                // calling its own toString; a null element prints as "null".
                return if (value === collection) "(this Collection)" else value.toString()
            }
            11 -> {
                val map = target as BaseMap
                val entry: Map.Entry<*, *> = p1 as Map.Entry<*, *>
                val key = entry.key

                // Key and value are checked separately, so an entry with key 1 whose value is the
                // map itself gives "1=(this Map)".
                val keyString = if (key === map) "(this Map)" else key.toString()

                val value = entry.value
                val valueString = if (value === map) "(this Map)" else value.toString()

                return "$keyString=$valueString"
            }
            12 -> {
                val observer = target as EventSink
                val owner = p1 as Event
                observer.accept(owner)
                return UnitValue.instance
            }
            16 -> {
                val holder = target as OffsetHolder
                // Reads the packed value from the state and wraps it in a new IntPosition.
                val packed = (holder.offsetState.value as IntPosition).packed
                return IntPosition(packed)
            }
            21 -> {
                val provider = target as AnchorState
                return provider.anchors().positionOf(AnchorKey.primary)
            }
            23 -> {
                val owner = target as LinkListener
                var routeArgs = p1 as AnnotatedRange
                val node = routeArgs.item as LinkAnnotation

                // Only links with no listener get the owner attached; a link that has a listener,
                // and any other annotation, comes back unchanged.
                if (node is UrlLink && node.listener == null) {
                    return routeArgs.copy(item = UrlLink(node.url, owner))
                }
                if (node is ClickableLink && node.listener == null) {
                    routeArgs = routeArgs.copy(item = ClickableLink(node.tag, owner))
                }
                return routeArgs
            }
            25 -> {
                // Writes the argument into the shared LongRef so code holding the same reference
                // sees the new value.
                val slot = target as Ref.LongRef
                slot.element = p1 as Long
                return UnitValue.instance
            }
            26 -> {
                val disposer = target as Action
                disposer.invoke()
                return UnitValue.instance
            }
            27 -> {
                val block = target as LambdaBlock
                val measure = p1 as PointerChange
                val widthPx = PointerChanges.positionDelta(measure, false)
                // Takes the low 32 bits of the packed delta and reads them back as a float's raw
                // bits.
                val heightPx = java.lang.Float.intBitsToFloat((widthPx and 0xFFFFFFFFL).toInt())
                block.invoke(measure, heightPx)
                // Consumed only after the block has run, so the block sees the change before it is
                // consumed.
                measure.consume()
                return UnitValue.instance
            }
            else -> error("DispatchFunction kind $kind is in DispatchFunctionKinds.kt")
        }
    }

    /**
     * The extra argument is accepted but not stored or used.
     */
    constructor(kind: Int, target: Any?, extra: Any?) : this(kind, target)
}
