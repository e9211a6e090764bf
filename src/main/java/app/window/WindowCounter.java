/*
 * Tracks, per stream, a running total and how much of it has been acknowledged. update adds
 * non-negative deltas while holding the counter's lock and checks that acknowledged does not
 * exceed total afterwards.
 */
package app.window;

public final class WindowCounter {

    public final int streamId;
    public long total;
    public long acknowledged;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }

    public synchronized long getUnacknowledged() {
        return total - acknowledged;
    }

    /**
     * Adds to both counters. Bit 1 of {@code flags} replaces {@code total} with zero,
     * bit 2 replaces {@code acknowledged} with zero.
     */
    public static void update(
            WindowCounter counter,
            long total,
            long acknowledged,
            int flags
    ) {
        // The flag bits zero the deltas, not the stored counters: flags 1 with total 5 and
        // acknowledged 3 leaves the stored total unchanged and adds 3 to acknowledged.
        if ((flags & 1) != 0) {
            total = 0L;
        }
        if ((flags & 2) != 0) {
            acknowledged = 0L;
        }

        synchronized (counter) {
            if (total < 0L) {
                throw new IllegalStateException("Check failed.");
            }
            if (acknowledged < 0L) {
                throw new IllegalStateException("Check failed.");
            }

            counter.total += total;
            counter.acknowledged += acknowledged;

            // Checked only after adding, so a failing call keeps the new sums: with total 10 and
            // acknowledged 8, adding 5 acknowledged throws while acknowledged stays at 13.
            if (counter.acknowledged > counter.total) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    @Override
    public String toString() {
        return "WindowCounter(streamId=" + streamId + ", total=" + total + ", acknowledged=" + acknowledged + ", unacknowledged=" + getUnacknowledged() + ")";
    }
}
