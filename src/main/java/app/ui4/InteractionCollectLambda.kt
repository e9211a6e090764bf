/*
 * Emits on the node's interaction source, if it has one: the press itself for groupIndex 2, its
 * cancel for 0 or 1, and its release for any other index.
 */
package app.ui4

import y.PressInteraction

internal suspend fun collectInteraction(
    node: SettingsController,
    event: PressInteraction.Press,
    groupIndex: Int,
) {
    val interactionSource = node.interactionSource
    if (interactionSource != null) {
        when (groupIndex) {
            0, 1 -> interactionSource.emit(PressInteraction.Cancel(event))
            2 -> interactionSource.emit(event)
            else -> interactionSource.emit(PressInteraction.Release(event))
        }
    }
}
