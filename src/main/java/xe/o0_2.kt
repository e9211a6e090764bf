package xe

/** The handle of DispatchTask kind 3 and SuspendLambda kinds 23-24, written from those callers: [a] is all they call. */
fun interface o0_2 {
    fun a()
}
