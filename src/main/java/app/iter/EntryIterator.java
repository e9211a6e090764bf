/*
 * Walks a MapBuilder's buffer, where each key is directly followed by its value. next returns a
 * MutableEntry tied to the builder and moves index forward by two.
 */
package app.iter;

import builders.MapBuilder;

import trie.NodeIterator;

public final class EntryIterator extends NodeIterator {
    public final MapBuilder source;

    public EntryIterator(MapBuilder builder) {
        super(1);
        this.source = builder;
    }

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 2;
        Object[] objArr = this.buffer;
        return new MutableEntry(this.source, objArr[i], objArr[i + 1]);
    }
}
