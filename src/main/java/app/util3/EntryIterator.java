package app.util3;

import java.util.Iterator;

import he.a;

/**
 * Read-only iterator over the cursor; the kind selects what next() returns.
 */
public final class EntryIterator implements Iterator, a {
    public final k1.c_2 cursor;
    public final int kind;


    /**
     * Every kind builds the same cursor over first and entries; the kind only changes what next()
     * returns.
     */
    public EntryIterator(CategoryMatcher categoryMatcher, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.cursor = new k1.c_2(categoryMatcher.first, categoryMatcher.entries, 1);
                break;
            case 2:
                this.cursor = new k1.c_2(categoryMatcher.first, categoryMatcher.entries, 1);
                break;
            default:
                this.cursor = new k1.c_2(categoryMatcher.first, categoryMatcher.entries, 1);
                break;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.cursor.hasNext();
            case 1:
                return this.cursor.hasNext();
            default:
                return this.cursor.hasNext();
        }
    }

    @Override
    public final Object next() {
        // Kind 0 yields a j1.a holding the key and the value, kind 1 yields the key, and any other
        // kind yields the value.
        switch (this.kind) {
            case 0:
                k1.c_2 entryCursor = this.cursor;
                // The key in b is read before a() moves the cursor on.
                Object key = entryCursor.b;
                Object value = entryCursor.a().a;
                return new j1.a(2, key, value);
            case 1:
                k1.c_2 keyCursor = this.cursor;
                Object next = keyCursor.b;
                // Called only to advance, so keys stay in step with the entries.
                keyCursor.a();
                return next;
            default:
                return this.cursor.a().a;
        }
    }

    @Override
    public final void remove() {
        // Removal always throws, whatever the kind.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
