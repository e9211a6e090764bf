/*
 * Looks up saved values by key in a store b built either from given initial values or from
 * sd.s_2.a, checking a per-key flow before a plain map.
 */
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class m0_2 {

    public final b8.e_2 b;

    public final LinkedHashMap a;

    public m0_2(td.e_2 initialValues) {
        this.a = new LinkedHashMap();
        this.b = new b8.e_2(initialValues);
    }

    public m0_2() {
        this.a = new LinkedHashMap();
        this.b = new b8.e_2(sd.s_2.a);
    }

    public final Object a(String key) {
        b8.e_2 store = this.b;
        LinkedHashMap liveDataFactories = (LinkedHashMap) store.a_2;
        LinkedHashMap provider = (LinkedHashMap) store.d;

        try {
            // A flow stored under the key wins when its current value is non-null; a missing flow
            // or a null value falls back to the map in store.a_2.
            af.k0_2 sharedFlow = (af.k0_2) provider.get(key);
            if (sharedFlow == null) {
                return liveDataFactories.get(key);
            }
            Object value = ((af.b1_2) sharedFlow).getValue();
            if (value != null) {
                return value;
            }
            return liveDataFactories.get(key);
        } catch (ClassCastException e) {
            // If any cast fails, the key is dropped from all three maps of the store and null is
            // returned, so a later lookup finds nothing.
            liveDataFactories.remove(key);
            ((LinkedHashMap) store.c).remove(key);
            ((LinkedHashMap) store.d).remove(key);
            return null;
        }
    }
}
