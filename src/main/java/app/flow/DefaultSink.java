package app.flow;

/**
 * Adds no members beyond its no-argument constructor.
 */
public final class DefaultSink implements r7.a {
    public DefaultSink() {
        super();
    }
}
