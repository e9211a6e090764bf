/*
 * Walks a PersistentOrderedMap in link order through a PersistentOrderedMapLinksIterator that
 * starts at the map's first key. The same iterator serves three views chosen by kind: entries,
 * keys or values. Removal throws for every kind.
 */
package app.util3;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapLinksIterator;

/**
 * Read-only iterator over the cursor; the kind selects what next() returns.
 */
public final class EntryIterator implements Iterator, KMappedMarker {
    /**
     * Created once per iterator and moved forward only by next, so each call steps exactly one
     * link.
     */
    public final PersistentOrderedMapLinksIterator cursor;
    public final int kind;


    public EntryIterator(PersistentOrderedMap categoryMatcher, final int kind) {
        this.kind = kind;
        // Every branch builds the same iterator. The kind only changes what next returns.
        switch (kind) {
            case 1:
                this.cursor = new PersistentOrderedMapLinksIterator(categoryMatcher.getFirstKey$runtime(), categoryMatcher.getHashMap$runtime());
                break;
            case 2:
                this.cursor = new PersistentOrderedMapLinksIterator(categoryMatcher.getFirstKey$runtime(), categoryMatcher.getHashMap$runtime());
                break;
            default:
                this.cursor = new PersistentOrderedMapLinksIterator(categoryMatcher.getFirstKey$runtime(), categoryMatcher.getHashMap$runtime());
                break;
        }
    }

    /**
     * The answer is the same for every kind, so the view types stay the same length.
     */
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
        // Kind 0 yields a MapEntry holding the key and the value, kind 1 yields the key, and any other
        // kind yields the value.
        switch (this.kind) {
            case 0:
                PersistentOrderedMapLinksIterator entryCursor = this.cursor;
                // The next key is read before next() moves the cursor on.
                Object key = entryCursor.getNextKey$runtime();
                Object value = entryCursor.next().getValue();
                // A new MapEntry is created on each call.
                return new MapEntry(key, value);
            case 1:
                PersistentOrderedMapLinksIterator keyCursor = this.cursor;
                Object next = keyCursor.getNextKey$runtime();
                keyCursor.next();
                return next;
            default:
                // Covers any kind other than 0 and 1, including the 2 handled in the constructor.
                return this.cursor.next().getValue();
        }
    }

    @Override
    public final void remove() {
        // Every kind throws, so the underlying map is never changed through this iterator.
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
