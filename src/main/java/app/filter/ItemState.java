/*
 * A SealedState variant carrying one SearchFilter, set once in the constructor.
 */
package app.filter;

import app.model.SearchFilter;

public final class ItemState extends SealedState {
    public final SearchFilter item;

    public ItemState(SearchFilter filter) {
        this.item = filter;
    }
}
