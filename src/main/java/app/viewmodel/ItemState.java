/*
 * Event that carries one StoriesGroup, set once in the constructor.
 */
package app.viewmodel;

import nh.StoriesGroup;

public final class ItemState extends UiEvent {
    public final StoriesGroup item;

    public ItemState(StoriesGroup item) {
        this.item = item;
    }
}
