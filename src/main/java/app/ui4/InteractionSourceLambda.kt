/*
 * Emits on the receiver source a release of the given press when groupIndex is 0, or the press
 * itself for any other index.
 */
package app.ui4

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

internal suspend fun MutableInteractionSource.emitInteraction(
    event: PressInteraction.Press,
    groupIndex: Int,
) {
    when (groupIndex) {
        0 -> {
            emit(PressInteraction.Release(event))
        }

        else -> {
            emit(event)
        }
    }
}
