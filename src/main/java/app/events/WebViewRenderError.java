/*
 * Immutable value that records whether a web view's rendering ended in a crash. Equality, hashing
 * and text all come from that one boolean, so two instances with the same flag can stand in for
 * each other as map keys.
 */
package app.events;

public final class WebViewRenderError {
    public final boolean didCrash;

    public WebViewRenderError(boolean didCrash) {
        this.didCrash = didCrash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebViewRenderError)) return false;
        WebViewRenderError that = (WebViewRenderError) other;
        return this.didCrash == that.didCrash;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.didCrash);
    }

    @Override
    public final String toString() {
        return "WebViewRenderError(didCrash=" + this.didCrash + ")";
    }
}
