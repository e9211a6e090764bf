/*
 * Writes the held layout target into the given scope under ConstraintLayout's DesignInfoDataKey on
 * every invocation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.layout

import androidx.constraintlayout.compose.DesignInfoDataKey
import app.semantics.z_2

class ApplyLayoutAction(
    private val layoutTarget: w3.j,
) : (z_2) -> Unit {
    override fun invoke(scope: z_2) {
        val key = DesignInfoDataKey
        scope[key] = layoutTarget
    }
}
