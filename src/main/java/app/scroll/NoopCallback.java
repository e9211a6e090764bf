/*
 * A SizeTarget with no members of its own; it has only what SizeTarget itself defines.
 */
package app.scroll;

public final class NoopCallback implements SizeTarget {
}
