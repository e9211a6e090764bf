package app.iter;

import trie.NodeIterator;
import trie.PathIterator;

/**
 * Adds no behaviour of its own. The factory and iterator array go to PathIterator unchanged.
 */
public final class PairCursor extends PathIterator {
    public PairCursor(PairFactory pairFactory, NodeIterator[] iterators) {
        super(pairFactory, iterators);
    }
}
