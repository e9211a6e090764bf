/*
 * Runs one of two deferred actions on a SettingsController, chosen by kind. Kind 0 re-reads the
 * indication factory from IndicationLocal and rebuilds the node's indication when the factory
 * changed, then returns Unit. Any other kind calls the node's onClick and returns true.
 */
package app.ui4

import s2.currentValueOf
import z.b_2

internal class ClickableIndicationAction(
    private val node: SettingsController,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val resolved =
                    node.currentValueOf(
                        IndicationLocal.localIndication,
                    ) as IndicationNodeFactory?
                if (resolved == null) {
                    b_2.a(
                        "clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided " + "instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable " + "overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. " + "The Indication instance provided here was: ${resolved}",
                    )
                }
                val oldFactory = node.indicationNodeFactory
                node.indicationNodeFactory = resolved
                // The first resolution, where there is no earlier factory, leaves the indication
                // node alone, and so does an equal factory.
                if (oldFactory != null && resolved != oldFactory) {
                    val indicationNode = node.indicationNode
                    // If there is no node yet and lazyIndication is set, nothing is built here;
                    // otherwise the old node is detached and a fresh one is created.
                    if (indicationNode != null || !node.lazyIndication) {
                        if (indicationNode != null) {
                            node.undelegate(indicationNode)
                        }
                        node.indicationNode = null
                        node.createIndication()
                    }
                }
                Unit
            }

            else -> {
                node.onClick
                    .invoke()
                true
            }
        }
}
