package app.ui2;

import java.util.Collection;
import java.util.Iterator;

/**
 * Reads one value from listState chosen by kind. Kinds outside 0 to 5 return the same list as kind
 * 0.
 */
public final class TabHeaderSupplier implements ge.a {
    public final c0.z_2 listState;
    public final int kind;

    public TabHeaderSupplier(c0.z_2 listState, int kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: return this.listState.h().k;
            case 1: return this.listState.h().n;
            case 2: {
                // true when an item keyed "CommonTabHeader" is among the listed items
                Object items = this.listState.h().k;
                // An empty list gives false without iterating. Every listed item's k must be
                // non-null, or equals is called on null and throws.
                if (!((Collection) items).isEmpty()) {
                    Iterator iterator = ((Iterable) items).iterator();
                    while (iterator.hasNext()) {
                        if (((c0.t_2) iterator.next()).k.equals("CommonTabHeader")) {
                            return Boolean.valueOf(true);
                        }
                    }
                }
                return Boolean.valueOf(false);
            }
            // This is the same check as kind 2, kept under its own kind.
            case 3: {
                Object items = this.listState.h().k;
                if (!((Collection) items).isEmpty()) {
                    Iterator iterator = ((Iterable) items).iterator();
                    while (iterator.hasNext()) {
                        if (((c0.t_2) iterator.next()).k.equals("CommonTabHeader")) {
                            return Boolean.valueOf(true);
                        }
                    }
                }
                return Boolean.valueOf(false);
            }
            case 4: {
                Object items = this.listState.h().k;
                if (!((Collection) items).isEmpty()) {
                    Iterator iterator = ((Iterable) items).iterator();
                    while (iterator.hasNext()) {
                        if (((c0.t_2) iterator.next()).k.equals("CommonTabHeader")) {
                            return Boolean.valueOf(true);
                        }
                    }
                }
                return Boolean.valueOf(false);
            }
            // Unlike the other kinds, this one reads listState.e.b, which must be an e1.g1_2 or
            // the cast throws.
            case 5: return ((e1.g1_2) this.listState.e.b).h();
        }
        return this.listState.h().k;
    }
}
