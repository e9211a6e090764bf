package app.tasks

typealias OnSuccessListener = ru.rustore.sdk.core.tasks.OnSuccessListener<Any?>
typealias OnFailureListener = ru.rustore.sdk.core.tasks.OnFailureListener

/** Unit under its R8 name: `a0_2.a` is Unit.INSTANCE. */
internal val Unit.a: Unit get() = Unit

/** The pair of listeners that a RuStore task hands its result or error to. */
class ListenerHandler(val successListener: OnSuccessListener?, val failureListener: OnFailureListener?)

/** RuStore SDK's task thread helper: listeners are called on the main thread. */
class ThreadHelper {
    companion object {
        fun post(action: ge.a) {
            (ThreadProvider.mainHandler.invoke() as android.os.Handler).post { action.invoke() }
        }
    }
}
