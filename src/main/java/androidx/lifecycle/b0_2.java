/*
 * Declares shared state: a lock object, an iterable map, two volatile slots both starting at the
 * sentinel h, two flags and a counter starting at -1.
 */
package androidx.lifecycle;

public class b0_2 {

    public static final Object h = new Object();
    public boolean f;
    public boolean g;
    public final Object a = new Object();
    public final androidx.arch.core.internal.SafeIterableMap b = new androidx.arch.core.internal.SafeIterableMap();
    public volatile Object d;
    public volatile Object c = d = b0_2.h;
    public int e = -1;

    public final void a(Observer observer) {
        // getClass() throws NullPointerException when observer is null; nothing else is done.
        observer.getClass();
    }
}
