/*
 * Maps a list index to an item for a Function1 caller, with kind picking the behaviour: kind 2
 * returns the element at that index as an OfferUI, and every other kind reads the element but
 * returns null.
 */
package app.ui2;

import app.model.OfferUI;

import java.util.List;

public final class IndexedGetter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List items;

    public IndexedGetter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.kind) {
            case 0: {
                // The index arrives boxed and must be a Number, and intValue truncates wider
                // values. items.get(i) still throws IndexOutOfBoundsException for an index outside
                // the list, even though the element is discarded.
                int i = ((Number) index).intValue();
                this.items.get(i);
                return null;
            }
            case 1: {
                int i = ((Number) index).intValue();
                this.items.get(i);
                return null;
            }
            case 2: {
                int i = ((Number) index).intValue();
                // Throws ClassCastException if the stored element is not an OfferUI.
                return (OfferUI) this.items.get(i);
            }
            case 3: {
                int i = ((Number) index).intValue();
                this.items.get(i);
                return null;
            }
            case 4: {
                int i = ((Number) index).intValue();
                this.items.get(i);
                return null;
            }
            case 5: {
                int i = ((Number) index).intValue();
                this.items.get(i);
                return null;
            }
            case 6: {
                int i = ((Number) index).intValue();
                this.items.get(i);
                return null;
            }
            case 7: {
                int i = ((Number) index).intValue();
                this.items.get(i);
                return null;
            }
            default: {
                int i = ((Number) index).intValue();
                this.items.get(i);
                return null;
            }
        }
    }
}
