/*
 * Subtype of javax.inject.Provider that CachedProvider implements and that of returns.
 */
package provider;

public interface Provider extends javax.inject.Provider {
}
