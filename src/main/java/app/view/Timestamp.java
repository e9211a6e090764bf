/*
 * Records one moment as both wall-clock and elapsed-realtime microseconds. Durations use only the
 * elapsed-realtime part, so changes to the wall clock do not affect them. It can be written to a
 * Parcel as two longs.
 */
package app.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import app.parcel.IndexedCreator;

import java.util.concurrent.TimeUnit;

public final class Timestamp implements Parcelable {

    public long wallTimeMicros;
    public long monotonicMicros;

    public Timestamp() {
        this(
                currentTimeMicros(),
                elapsedRealtimeMicros()
        );
    }

    public Timestamp(long wallTimeMicros, long monotonicMicros) {
        this.wallTimeMicros = wallTimeMicros;
        this.monotonicMicros = monotonicMicros;
    }

    public static final Creator<Timestamp> CREATOR = new IndexedCreator(7);

    /**
     * Nanoseconds are truncated to whole microseconds: 1,234,567 ns gives 1,234.
     */
    public static long elapsedRealtimeMicros() {
        return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    /**
     * Milliseconds are multiplied by 1000, so the wall time has only millisecond resolution.
     */
    public static long currentTimeMicros() {
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }

    /**
     * Builds a fresh Timestamp just for its elapsed-realtime reading; the result grows as this
     * instance ages.
     */
    public final long ageMicros() {
        Timestamp now = new Timestamp();

        return now.monotonicMicros - monotonicMicros;
    }

    /**
     * Negative when endTime was captured earlier than this one.
     */
    public final long durationMicrosTo(Timestamp endTime) {
        return endTime.monotonicMicros - monotonicMicros;
    }

    /**
     * Overwrites both readings in place, so every holder of this instance sees the new time.
     */
    public final void captureNow() {
        this.wallTimeMicros = currentTimeMicros();
        this.monotonicMicros = elapsedRealtimeMicros();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Wall time is written before the monotonic reading, so whatever reads the parcel must
        // take the two longs in that order.
        parcel.writeLong(this.wallTimeMicros);
        parcel.writeLong(this.monotonicMicros);
    }
}
