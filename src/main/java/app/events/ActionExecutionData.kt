/*
 * Holds one action's name, its time in seconds and its ActionResult.
 */
package app.events

data class ActionExecutionData(
    val actionName: String,
    val timeSeconds: Long,
    val result: ActionResult,
) {
}
