package app.tasks2

import app.flow.transform.InvocationContext
import app.motion.ScrollHolder
import app.navigation3.TextHolder
import app.search4.SearchViewModel
import app.ui.UnitSpacing
import app.ui.toPixels
import helpers.CollectionHelpers
import ids.IdGenerator
import java.util.UUID
import kotlin.jvm.internal.Ref
import layout.StyleDefaults
import layout.StyleProvider
import layout.ValueSource
import os.BundleFactory
import ru.selvorio.MainActivity
import runtime.ThreadHandle

/**
 * Runs one of several actions picked by tag, using payload as that action's input. Each branch
 * casts payload to the type it needs, so a tag paired with the wrong payload type throws
 * ClassCastException. Any tag above 28 expects a Pair.
 */
class TaskDispatcher(val tag: Int, val payload: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (tag) {
            0 -> {
                payload
            }
            1 -> {
                (payload as MainActivity).restartAppHandler.flag.value = true
                Unit
            }
            4 -> {
                val holder = (payload as InvocationContext).holder
                if (holder != null) {
                    // The bundle starts empty, so anything in it comes only from holder.save.
                    val bundle = BundleFactory.create(*arrayOf<Pair<String, Any?>>())
                    holder.save(bundle)
                    // If save wrote nothing, null is returned instead of an empty bundle.
                    if (!bundle.isEmpty) {
                        bundle
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            11 -> {
                (payload as SearchViewModel).sitesRepository.timer.cancel()
                Unit
            }
            13 -> {
                with(payload as ScrollHolder) {
                    val current = state
                    // With no state, the value resets to 0.
                    value = if (current != null) (current.maxValue.value as Number).toLong() else 0L
                }
                Unit
            }
            16 -> {
                (payload as Array<*>).iterator()
            }
            17 -> {
                payload as ThreadHandle
                payload.updateLineLimit(
                    if (payload.lineLimit() == 2) {
                        Int.MAX_VALUE
                    } else {
                        2
                    }
                )
                Unit
            }
            20 -> {
                (payload as StyleProvider).style().merge(StyleDefaults.base)
            }
            22 -> {
                (payload as ValueSource).current()
            }
            23 -> {
                (payload as Ref.BooleanRef).element = true
                Unit
            }
            24 -> {
                (payload as UnitSpacing).toPixels(125)
            }
            26 -> {
                TextHolder(payload as String)
            }
            27 -> {
                // The cast only checks the payload type. Each call returns a fresh random UUID
                // string.
                payload as IdGenerator
                UUID.randomUUID().toString()
            }
            else -> CollectionHelpers.of(payload as Pair<*, *>)
        }
    }
}
