/*
 * Supplies one untyped value on each call to get.
 */
package app.provider;

public interface Provider {
    Object get();
}
