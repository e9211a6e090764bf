package app.iter;

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/**
 * Adds no behaviour of its own. The map and iterator array go to PersistentHashMapBaseIterator unchanged.
 */
public final class PairSequence extends PersistentHashMapBaseIterator {
    public PairSequence(TrieNode map, TrieNodeBaseIterator[] iterators) {
        super(map, iterators);
    }
}
