/*
 * Immutable value object holding a float progress together with total and finished counts;
 * equality, hashing and toString all use the three fields.
 */
package app.search5;

// состояние загрузки
public final class SearchProgressState {
	public final float progress;
	public final int total;
	public final int finished;
	/**
	 * Starts at progress 0 with 0 total and 0 finished.
	 */
	public SearchProgressState () { this (0, 0, 0); }
	public SearchProgressState (final float progress, final int total, final int finished) {
		this.progress = progress;
		this.total = total;
		this.finished = finished;
	}
	@Override public final boolean equals (final Object other) {
		if (this == other) return true;
		if (!(other instanceof SearchProgressState)) return false;
		final SearchProgressState that = (SearchProgressState)other;
		// Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
		// Float.hashCode.
		if (Float.compare (progress, that.progress) != 0) return false;
		if (total != that.total) return false;
		if (finished != that.finished) return false;
		return true;
	}

	@Override public final int hashCode () {
		int result = Float.hashCode (progress);
		// Each field is folded in with the usual multiplier 31.
		result = 31 * result + Integer.hashCode (total);
		result = 31 * result + Integer.hashCode (finished);
		return result;
	}

	@Override public final String toString () { return "SearchProgressState(progress=" + progress + ", total=" + total + ", finished=" + finished + ')'; }
}
