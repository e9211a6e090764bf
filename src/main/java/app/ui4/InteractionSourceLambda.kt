package app.ui4

import y.MutableInteractionSource
import y.PressInteraction

internal suspend fun MutableInteractionSource.emitInteraction(
    event: PressInteraction.Press,
    groupIndex: Int,
) {
    // Group 0 releases the press; any other value emits the press itself.
    when (groupIndex) {
        0 -> {
            emit(PressInteraction.Release(event))
        }

        else -> {
            emit(event)
        }
    }
}
