/*
 * Wraps a javax.inject.Provider so that its get runs at most once and the first result is reused.
 * of avoids wrapping a CachedProvider twice. get uses double-checked locking on the volatile
 * instance, with the UNINITIALIZED sentinel marking "not yet computed". After the first result is
 * stored, the delegate reference is dropped.
 */
package provider;

/**
 * Must be built through of: a directly constructed object has instance null, which get returns at
 * once without calling any delegate.
 */
public final class CachedProvider implements Provider {
    /**
     * Sentinel rather than null, so a null returned by the delegate is cached like any other
     * value.
     */
    public static final java.lang.Object UNINITIALIZED = new java.lang.Object();

    public volatile javax.inject.Provider delegate;
    public volatile java.lang.Object instance;

    public static Provider of(javax.inject.Provider provider) {
        // Returning an existing CachedProvider as is keeps repeated wrapping from adding layers.
        if ((java.lang.Object) provider instanceof CachedProvider) {
            return (Provider) provider;
        } else {
            CachedProvider cached = new CachedProvider();
            cached.instance = UNINITIALIZED;
            cached.delegate = provider;
            return cached;
        }
    }

    @Override
    public final java.lang.Object get() {
        // Fast path: a single volatile read with no lock once a value is stored.
        java.lang.Object value = this.instance;
        if (value != UNINITIALIZED) {
            return value;
        }

        synchronized(this) {
            // Checks again under the lock, because another thread may have stored the value
            // between the first read and here.
            value = this.instance;
            if (value != UNINITIALIZED) {
                return value;
            } else {
                value = this.delegate.get();
                // The monitor is reentrant, so the delegate may call get on this same object and
                // store a value first; a different result throws, while an identical one is
                // accepted.
                java.lang.Object currentValue = this.instance;
                if (currentValue != UNINITIALIZED && currentValue != value) {
                    throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentValue + " & " + value + ". This is likely due to a circular dependency.");
                } else {
                    this.instance = value;
                    // The delegate is never needed again, because later calls return on the fast
                    // path.
                    this.delegate = null;
                    return value;
                }
            }
        }
    }
}
