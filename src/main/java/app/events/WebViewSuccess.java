/*
 * Stateless success marker extending ActionResult, reached through its shared INSTANCE.
 */
package app.events;

public final class WebViewSuccess extends ActionResult {
    public static final WebViewSuccess INSTANCE = new WebViewSuccess();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof WebViewSuccess;
    }

    @Override
    public final int hashCode() {
        // Any two instances are equal, so one constant hash keeps hashing consistent with equals.
        return -290106433;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
