package app.iter;

import trie.NodeIterator;
import trie.PairEntry;

public final class PairIterator extends NodeIterator {
    public final int variant;

    public PairIterator(int i) {
        super(1);
        this.variant = i;
    }

    // The buffer stores each key directly followed by its value.
    @Override
    public final Object next() {
        // Every variant steps index by 2. Variant 0 returns a PairEntry, 1 returns the key and any
        // other returns the value. For example, index 4 reads slots 4 and 5, then becomes 6.
        switch (this.variant) {
            case 0:
                int i = this.index;
                this.index = i + 2;
                return new PairEntry(2, this.buffer[i], this.buffer[i + 1]);
            case 1:
                int i2 = this.index;
                this.index = i2 + 2;
                return this.buffer[i2];
            default:
                int i3 = this.index;
                this.index = i3 + 2;
                return this.buffer[i3 + 1];
        }
    }
}
