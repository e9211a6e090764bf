package app.iter;

import trie.NodeIterator;

/**
 * Adds no behaviour of its own. The map and iterator array go to PairSource unchanged.
 */
public final class PairSequence extends PairSource {
    public PairSequence(PairMap map, NodeIterator[] iterators) {
        super(map, iterators);
    }
}
