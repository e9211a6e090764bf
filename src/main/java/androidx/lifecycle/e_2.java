/*
 * Lifecycle observer whose behaviour is chosen by the int a passed to the constructor, with b
 * holding the data that branch needs.
 */
package androidx.lifecycle;

import java.util.HashMap;

public final class e_2 implements LifecycleEventObserver {

    public final int a;
    public final Object b;

    public e_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // An a of 0 treats b as an array of GeneratedAdapter; any other value treats b as a
        // SavedStateHandlesProvider.
        switch (this.a) {
            case 0:
                new HashMap<>();
                GeneratedAdapter[] items = (GeneratedAdapter[]) this.b;
                if (items.length > 0) {
                    GeneratedAdapter item1 = items[0];
                    throw null;
                }

                if (items.length > 0) {
                    GeneratedAdapter item2 = items[0];
                    throw null;
                }

                return;
            default:
                // Any event other than ON_CREATE aborts with IllegalStateException, so this
                // observer must be added before the owner is created.
                if (event != Lifecycle.Event.ON_CREATE) {
                    throw new IllegalStateException(("Next event must be ON_CREATE, it was " + event).toString());
                }

                // Removing itself first means performRestore runs only once, on the first
                // ON_CREATE.
                source.getLifecycle().removeObserver(this);
                ((SavedStateHandlesProvider) this.b).performRestore();
                return;
        }
    }
}
