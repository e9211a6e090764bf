package app.iter;

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/**
 * Adds no behaviour of its own. The factory and iterator array go to PersistentHashMapBuilderBaseIterator unchanged.
 */
public final class PairCursor extends PersistentHashMapBuilderBaseIterator {
    public PairCursor(PersistentHashMapBuilder pairFactory, TrieNodeBaseIterator[] iterators) {
        super(pairFactory, iterators);
    }
}
