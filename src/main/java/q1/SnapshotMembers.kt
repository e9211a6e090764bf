package q1

import androidx.compose.runtime.snapshots.Snapshot

/** The obfuscated name of Snapshot.readObserver. */
fun Snapshot.e(): ((Any) -> Unit)? = q_2.readObserver(this)
