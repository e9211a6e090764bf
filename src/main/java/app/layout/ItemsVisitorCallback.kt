/*
 * Passes each placement scope, with the held items list and map, to the collector's d call.
 */
package app.layout

import q2.j1_2

class ItemsVisitorCallback(
    private val collector: w3.j,
    private val items: List<Any?>,
    private val itemMap: LinkedHashMap<Any?, Any?>,
) : (j1_2) -> Unit {
    override fun invoke(placementScope: j1_2) {
        collector.d(placementScope, items, itemMap)
    }
}
