package listener

import ru.selvorio.MainActivity

/**
 * What the activity hands the update controller, in the form of app.tasks2.TaskDispatcher (the
 * R8-merged grab-bag whose kind 1 this is, out of the build with its other kinds): kind 1 runs when
 * an update has been downloaded and raises the flag that asks the user to restart the app.
 */
class UpdateListener(val tag: Int, val payload: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (tag) {
            1 -> {
                (payload as MainActivity).restartAppHandler.flag.value = true
                Unit
            }
            else -> payload
        }
    }
}
