package app.iter;

import kotlinx.collections.immutable.implementations.immutableMap.MapEntry;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class PairIterator extends TrieNodeBaseIterator {
    public final int variant;

    public PairIterator(int i) {
        this.variant = i;
    }

    // The buffer stores each key directly followed by its value.
    @Override
    public final Object next() {
        // Every variant steps index by 2. Variant 0 returns a MapEntry, 1 returns the key and any
        // other returns the value. For example, index 4 reads slots 4 and 5, then becomes 6.
        switch (this.variant) {
            case 0:
                int i = getIndex();
                setIndex(i + 2);
                return new MapEntry(getBuffer()[i], getBuffer()[i + 1]);
            case 1:
                int i2 = getIndex();
                setIndex(i2 + 2);
                return getBuffer()[i2];
            default:
                int i3 = getIndex();
                setIndex(i3 + 2);
                return getBuffer()[i3 + 1];
        }
    }
}
