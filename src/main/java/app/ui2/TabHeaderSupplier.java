/*
 * Reads values from one lazy list state and returns the one chosen by kind, for callers that need
 * them as suppliers. It returns the visible items, the total item count, the first visible index,
 * or whether an item keyed "CommonTabHeader" is on screen. Nothing is cached, so each call
 * reflects the list's current layout.
 */
package app.ui2;

import java.util.Collection;
import java.util.Iterator;

public final class TabHeaderSupplier implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.foundation.lazy.LazyListState listState;
    /**
     * 0 visible items, 1 total count, 2 to 4 header presence, 5 first visible index; any other
     * value returns the visible items.
     */
    public final int kind;

    public TabHeaderSupplier(androidx.compose.foundation.lazy.LazyListState listState, int kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: return this.listState.getLayoutInfo().getVisibleItemsInfo();
            // The count is boxed to an Integer by the Object return type.
            case 1: return this.listState.getLayoutInfo().getTotalItemsCount();
            case 2: {
                // true when an item keyed "CommonTabHeader" is among the listed items
                Object items = this.listState.getLayoutInfo().getVisibleItemsInfo();
                // An empty visible list returns false without iterating.
                if (!((Collection) items).isEmpty()) {
                    Iterator iterator = ((Iterable) items).iterator();
                    while (iterator.hasNext()) {
                        // The key is compared by equals with the string, so an item whose key is
                        // not that exact string never matches.
                        if (((androidx.compose.foundation.lazy.LazyListItemInfo) iterator.next()).getKey().equals("CommonTabHeader")) {
                            return Boolean.valueOf(true);
                        }
                    }
                }
                return Boolean.valueOf(false);
            }
            case 3: {
                // Same check as kind 2: true on the first visible item keyed "CommonTabHeader".
                Object items = this.listState.getLayoutInfo().getVisibleItemsInfo();
                if (!((Collection) items).isEmpty()) {
                    Iterator iterator = ((Iterable) items).iterator();
                    while (iterator.hasNext()) {
                        if (((androidx.compose.foundation.lazy.LazyListItemInfo) iterator.next()).getKey().equals("CommonTabHeader")) {
                            return Boolean.valueOf(true);
                        }
                    }
                }
                return Boolean.valueOf(false);
            }
            case 4: {
                // Kind 4 repeats the same header check and also returns as soon as one match is
                // found.
                Object items = this.listState.getLayoutInfo().getVisibleItemsInfo();
                if (!((Collection) items).isEmpty()) {
                    Iterator iterator = ((Iterable) items).iterator();
                    while (iterator.hasNext()) {
                        if (((androidx.compose.foundation.lazy.LazyListItemInfo) iterator.next()).getKey().equals("CommonTabHeader")) {
                            return Boolean.valueOf(true);
                        }
                    }
                }
                return Boolean.valueOf(false);
            }
            // Returns the index of the first visible item, boxed as an Integer.
            case 5: return this.listState.getFirstVisibleItemIndex();
        }
        // Any kind outside 0 to 5 returns the same visible-item list as kind 0.
        return this.listState.getLayoutInfo().getVisibleItemsInfo();
    }
}
