package q1;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Snapshot.Companion's non-observable steps, as Snapshot.withoutReadObservation inlines them. */
public final class q_2 {
    private q_2() {}

    public static Snapshot e() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Snapshot h(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    public static void k(Snapshot snapshot, Snapshot previous, Function1<Object, Unit> readObserver) {
        Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
    }

    public static Function1<Object, Unit> readObserver(Snapshot snapshot) {
        return snapshot.getReadObserver();
    }
}
