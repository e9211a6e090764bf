/*
 * Mutable int holder whose equals and hashCode follow count, so changing count while it sits in a
 * hash set or map key loses it.
 */
package counters;

// дельта-счетчик
public final class DeltaCounter {
	public int count;

	@Override public final boolean equals (final Object other) {
		return this == other || other instanceof DeltaCounter && ((DeltaCounter)other).count == count;
	}

	@Override public final int hashCode () {
		return Integer.hashCode (count);
	}

	@Override public final String toString () { return "DeltaCounter(count=" + count + ')'; }
}
