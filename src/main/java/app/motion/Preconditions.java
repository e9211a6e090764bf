package app.motion;

/** animation-core's precondition failure (throwIllegalArgumentException), as FloatSpringMotion calls it. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
