/*
 * Exposes one shared instance of a BaseInstance subclass that adds no members of its own.
 */
package app.core;

public final class InstanceHolder extends runtime.BaseInstance {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
