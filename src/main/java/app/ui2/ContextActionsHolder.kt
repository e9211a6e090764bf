package app.ui2

import androidx.compose.runtime.MutableState

/**
 * An R8-merged Function0 over a state (ContentLambda2's kinds call it): kind 11, the in-app
 * browser's secondary action, hides that action (its visibility state turns false). Kind 8 is the
 * anchor read of foundation's ProvideBasicTextContextMenu box (ContentLambda2Kinds kind 6, out: the
 * library's internal BasicTextContextMenuProvider), so nothing builds it.
 */
class ContextActionsHolder(private val state: MutableState<Any?>, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        state.value = false
        return Unit
    }
}
