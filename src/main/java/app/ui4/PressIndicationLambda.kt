/*
 * Starts press handling for an enabled node with an interaction source. It runs
 * InstallCheckCoroutine inside coroutineScope, so the call suspends until that work and its
 * children finish.
 */
package app.ui4

import app.motion2.InputScope
import app.search4.InstallCheckCoroutine
import kotlinx.coroutines.coroutineScope

internal suspend fun pressIndication(
    owner: KeyboardInputNode,
    scope: InputScope,
    offset: Long,
) {
    if (owner.enabled) {
        val interactionSource = owner.interactionSource
        if (interactionSource != null) {
            coroutineScope(
                InstallCheckCoroutine(scope, offset, interactionSource, owner, null),
            )
        }
    }
}
