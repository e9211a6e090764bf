/*
 * A Runnable that calls the stored action and drops its result; every classId branch does the
 * same.
 */
package app.tasks

class TaskRunnable(
    val classId: Int,
    val action: () -> Any
) : Runnable {
    override fun run() {
        when (classId) {
            0 -> action.invoke()
            1 -> action.invoke()
            2 -> action.invoke()
            else -> action.invoke()
        }
    }
}
