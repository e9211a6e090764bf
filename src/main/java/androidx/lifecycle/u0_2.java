/*
 * Base class that owns a bag a_2 of AutoCloseable resources kept by string key, plus a second
 * collection c. Method a registers a resource, method c reads one under the bag's lock, and b
 * closes everything once and then calls the overridable hook d. After b has run, anything
 * registered through a is closed at once.
 */
package androidx.lifecycle;

import java.util.Iterator;

public abstract class u0_2 {

    public final s5.d_2 a_2 = new s5.d_2();

    public final void a(String key, AutoCloseable closeable) {
        s5.d_2 mBagOfTags = this.a_2;
        if (mBagOfTags == null) {
            return;
        }
        // Once the bag is marked closed, a new resource is closed immediately instead of being
        // stored.
        if (mBagOfTags.d) {
            s5.d_2.a(closeable);
            return;
        }
        AutoCloseable cls;
        synchronized (mBagOfTags.a) {
            // Putting under an existing key displaces the old resource, which is then passed to
            // s5.d_2.a outside the lock; for a new key that value is null.
            Object closeable2 = mBagOfTags.b.put(key, closeable);
            cls = (AutoCloseable) closeable2;
        }
        s5.d_2.a(cls);
    }

    public final void b() {
        s5.d_2 mBagOfTags = this.a_2;
        if (mBagOfTags != null && !mBagOfTags.d) {
            // Setting the flag before closing makes a second b skip the closing loop, although d
            // still runs on every call.
            mBagOfTags.d = true;
            synchronized (mBagOfTags.a) {
                for (Object val : mBagOfTags.b.values()) {
                    s5.d_2.a((AutoCloseable) val);
                }
                Iterator iter = mBagOfTags.c.iterator();
                while (iter.hasNext()) {
                    Object autoCls = iter.next();
                    AutoCloseable cls = (AutoCloseable) autoCls;
                    s5.d_2.a(cls);
                }
                // Only c is cleared; the keyed map keeps its closed entries.
                mBagOfTags.c.clear();
            }
        }

        d();
    }

    public final AutoCloseable c(String key) {
        s5.d_2 mBagOfTags = this.a_2;
        if (mBagOfTags != null) {
            synchronized (mBagOfTags.a) {
                return (AutoCloseable) mBagOfTags.b.get(key);
            }
        } else {
            return null;
        }
    }

    public void d() {
    }
}
