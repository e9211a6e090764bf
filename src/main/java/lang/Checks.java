package lang;

/** The decompiled Java callers' name for the coroutine's result check (kotlin.ResultKt.throwOnFailure). */
public final class Checks {
    private Checks() {
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
