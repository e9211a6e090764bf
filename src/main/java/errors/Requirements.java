package errors;

/** require's failure: an IllegalArgumentException with the message. */
public final class Requirements {
    public static void fail(String message) {
        b0.a.a(message);
    }

    private Requirements() {
    }
}
