/*
 * Holds two untyped values whose reading depends on kind: a cross-process file channel and lock
 * (kind 12), a single-signal relay guarded by a DisposableState, snap-offset math over a c0_2
 * state and y_2 function (kind 13), insets bounds (kind 5), a list with parallel float values
 * (kind 11), and lookups on a p0_2 owner keyed by second. Each method casts first and second to
 * what its own kind stores, so calling it on a holder of another kind fails at the cast.
 */
package app.reactive

import app.flow.y_2
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.WindowInsetsAnimation
import bc.x_2
import pager.c0_2
import pager.i_2
import pager.u_2
import pager.w_2
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicReference
import q1.q_2
import q2.h0_2
import q2.p0_2
import q2.t1_2
import q2.u1_2
import s2.f0_2
import scheduling.Disposable
import scheduling.DisposableState
import x.k_2

// Holds two values whose meaning depends on kind.
class DataHolder : Observer, t1_2, k_2 {
    val kind: Int

    var first: Any? = null
    var second: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 8: second keeps the parent holder and first becomes an empty HashSet; owner.u receives
     * ta.b_2(0, this) before first is assigned.
     */
    constructor(owner: a3.k_2, parent: DataHolder) {
        this.kind = 8
        this.second = parent
        owner.u(ta.b_2(0, this))
        this.first = HashSet<Any?>()
    }

    constructor(second: x_2, first: kl.a) {
        this.kind = 2
        this.second = second
        this.first = first
    }

    constructor(first: c0_2, second: y_2, options: w_2) {
        this.kind = 13
        this.first = first
        this.second = second
    }

    /**
     * Kind 6: second is wrapped by Collections.synchronizedMap, so single get and put calls on it
     * are synchronized.
     */
    constructor(first: vb.b_2) {
        this.kind = 6
        this.second = Collections.synchronizedMap(HashMap<Any?, Any?>())
        this.first = first
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                // Kind 7: first wraps a 16-slot array of References, and second is a
                // ReferenceQueue.
                first = g1.e_2(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any?>()
            }
            11 -> {
                first = ArrayList<Any?>()
                // Kind 11 starts with five NaN value slots beside the empty list; addEntry grows
                // the array once entries outnumber the slots.
                val values = FloatArray(5)
                for (index in 0 until 5) {
                    values[index] = Float.NaN
                }
                second = values
            }
            14 -> {
            }
            else -> {
                // Every kind not matched above gets two empty lists.
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
            }
        }
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 5
        this.first = l4.b_2.d(bounds.lowerBound)
        this.second = l4.b_2.d(bounds.upperBound)
    }

    /**
     * Only valid on a kind 12 holder from acquireCrossProcessLock: the lock is released before its
     * channel is closed, and an IOException from either step is logged and not rethrown.
     */
    fun releaseLock() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    override fun a(velocity: Float, decayOffset: Float): Float {
        val state = first as c0_2
        val pageSize = state.m()
        val layoutState = state.p
        val pageSizeWithSpacing = (layoutState.value as u_2).c + pageSize
        // The stride is the page size plus the spacing c from the layout value; a zero stride
        // returns 0 before any division.
        if (pageSizeWithSpacing == 0) {
            return 0.0f
        }
        // A negative velocity counts from the page after the current page e.
        val startPage = if (velocity < 0.0f) {
            state.e + 1
        } else {
            state.e
        }
        // decayOffset is converted to whole strides, truncated toward zero, added to the start
        // page, then clamped to 0..l().
        val targetPage = (decayOffset / pageSizeWithSpacing).toInt() + startPage
        val lastPage = state.l()
        var offset = 0
        val clampedPage = j7.g_2.i(targetPage, 0, lastPage)
        state.m()
        (layoutState.value as u_2).c
        // The target is clamped again to one page either side of the start page and back into
        // 0..l(). Its distance from the start page in strides, minus one stride, is floored at 0.
        // Example: stride 100, e = 3, velocity 5 and decayOffset 250 give target 5, limited to 4,
        // so |1 * 100| - 100 = 0 is returned.
        val start = startPage.toLong()
        val range = 1L
        val lower = start - range
        val upper = start + range
        val distance = Math.abs(
            (j7.g_2.i(
                j7.g_2.i(
                    clampedPage,
                    (if (lower < 0L) 0L else lower).toInt(),
                    (if (upper > 2147483647L) 2147483647L else upper).toInt()
                ),
                0,
                state.l()
            ) - startPage) * pageSizeWithSpacing
        ) - pageSizeWithSpacing
        if (distance >= 0) {
            offset = distance
        }
        if (offset == 0) {
            return offset.toFloat()
        }
        // A nonzero offset takes the sign of velocity.
        return Math.signum(velocity) * offset
    }

    /**
     * Reads first as a p0_2 owner and second as a key; a node found by resolveNode goes to owner.d
     * with false before owner.f(second) builds the result.
     */
    override fun apply(): u1_2 {
        val owner = first as p0_2
        val node = resolveNode()
        if (node != null) {
            owner.d(node, false)
        }
        return owner.f(second)
    }

    /**
     * Runs the handler only when it exists and its c() is false, returning e(input); otherwise
     * returns true. The call runs with layoutNode.r set to true, inside the snapshot entered
     * through q_2.h, which the finally block restores through q_2.k even if the handler throws.
     */
    override fun b(input: ad.a): Boolean {
        val node = resolveNode()
        val handler = node?.f
        if (handler != null && !handler.c()) {
            val owner = first as p0_2
            val snapshot = q_2.e()
            val readObserver = snapshot?.e()
            val previous = q_2.h(snapshot)
            val handled: Boolean
            try {
                val layoutNode = owner.a_2
                layoutNode.r = true
                handled = handler.e(input)
                layoutNode.r = false
            } finally {
                q_2.k(snapshot, previous, readObserver)
            }
            return handled
        }
        return true
    }

    override fun onSubscribe(disposable: Disposable) {
        val state = first as DisposableState
        val upstream = state.upstream as AtomicReference<Any?>
        // Stores the disposable unless another one is already set.
        while (!upstream.compareAndSet(null, disposable) && upstream.get() == null) {
        }
        // If a terminal signal already set done, the disposable just stored is taken back and
        // disposed, so a late subscription does not stay live.
        if (state.done.get()) {
            val previous = upstream.getAndSet(null) as Disposable?
            previous?.dispose()
        }
    }

    /**
     * Calls p0_2.a for second only when the resolved node has a handler.
     */
    override fun cancel() {
        val node = resolveNode()
        if (node?.f != null) {
            p0_2.a(first as p0_2, second)
        }
    }

    /**
     * Returns true when there is no node or no handler; otherwise it returns the handler's c().
     */
    override fun e(): Boolean {
        return resolveNode()?.f?.c() ?: true
    }

    override fun f(velocity: Float): Float {
        val state = first as c0_2
        state.k().n
        val pages = state.k().a
        val size = pages.size
        // lowerBound becomes the largest page offset at or below 0 and upperBound the smallest at
        // or above 0; offsets -120, 40 and 300 give -120 and 40.
        var lowerBound = Float.NEGATIVE_INFINITY
        var upperBound = Float.POSITIVE_INFINITY
        for (index in 0 until size) {
            val page = pages[index] as i_2
            j7.g_2.u(state.k())
            state.k().f
            state.k().d
            state.k().b
            val pageOffset = page.j
            state.l()
            val distance = pageOffset.toFloat() - 0
            if (distance <= 0.0f && distance > lowerBound) {
                lowerBound = distance
            }
            if (distance >= 0.0f && distance < upperBound) {
                upperBound = distance
            }
        }
        // With pages on one side only, both bounds take that side's value; with no pages both stay
        // infinite until the final check.
        if (lowerBound == Float.NEGATIVE_INFINITY) {
            lowerBound = upperBound
        }
        if (upperBound == Float.POSITIVE_INFINITY) {
            upperBound = lowerBound
        }
        // When state.d() is false, a true q7.a.y(state, velocity) zeroes both bounds and a false
        // one zeroes upperBound; when state.b() is false, lowerBound is zeroed, and upperBound too
        // unless q7.a.y is true.
        if (!state.d()) {
            if (q7.a.y(state, velocity)) {
                lowerBound = 0.0f
                upperBound = 0.0f
            } else {
                upperBound = 0.0f
            }
        }
        if (!state.b()) {
            val forward = q7.a.y(state, velocity)
            lowerBound = 0.0f
            if (!forward) {
                upperBound = 0.0f
            }
        }
        // y_2 picks the result from velocity and both bounds; a value other than either bound or 0
        // is passed to z.b_2.c but still returned, while an infinite result becomes 0.
        val snapped = ((second as y_2).a(velocity, lowerBound, upperBound) as Number).toFloat()
        if (snapped != lowerBound && snapped != upperBound && snapped != 0.0f) {
            z.b_2.c("Final Snapping Offset Should Be one of $lowerBound, $upperBound or 0.0")
        }
        if (snapped == Float.POSITIVE_INFINITY || snapped == Float.NEGATIVE_INFINITY) {
            return 0.0f
        }
        return snapped
    }

    /**
     * Stores value at the same index as entry; with 5 slots, the sixth entry copies the array to 8
     * slots, new ones 0.0f, and writes index 5.
     */
    fun addEntry(entry: tg.f_2, value: Float) {
        val entries = first as ArrayList<Any?>
        entries.add(entry)
        if ((second as FloatArray).size < entries.size) {
            second = (second as FloatArray).copyOf(entries.size + 2)
        }
        (second as FloatArray)[entries.size - 1] = value
    }

    /**
     * Two lookups keyed by second: owner.j_2 yields a layout node, which owner.f maps to the h0_2
     * node; null if the first lookup finds nothing.
     */
    fun resolveNode(): h0_2? {
        val owner = first as p0_2
        val layoutNode = owner.j_2.g(second) as f0_2?
        if (layoutNode != null) {
            return owner.f.g(layoutNode) as h0_2?
        }
        return null
    }

    /**
     * Logs at verbose level 2 when enabled, and ignores messages without a name. A missing params
     * bundle becomes empty; params whose _o is clx go to the listener in first, all others to
     * second, and a null listener drops the message.
     */
    fun onAnalyticsMessage(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: $id, Extras: $extras"
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras.getString("name")
        if (name != null) {
            var params = extras.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            val listener: za.b_2? = if ("clx" == params.getString("_o")) {
                first as m.t1_2?
            } else {
                second as w.o_2?
            }
            listener?.b(params, name)
        }
    }

    /**
     * done lets only the first of onSuccess and onError reach the observer in second; later
     * signals are dropped.
     */
    override fun onError(e: Throwable) {
        if ((first as DisposableState).done.compareAndSet(false, true)) {
            (second as Observer).onError(e)
        }
    }

    override fun onSuccess(value: Any?) {
        if ((first as DisposableState).done.compareAndSet(false, true)) {
            (second as Observer).onSuccess(value)
        }
    }

    override fun toString(): String {
        return when (kind) {
            5 -> "Bounds{lower=${first as l4.b_2} upper=${second as l4.b_2}}"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun acquireCrossProcessLock(context: Context): DataHolder? {
            var fileChannel: FileChannel? = null
            var fileLock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                fileChannel = RandomAccessFile(file, "rw").channel
                fileLock = fileChannel.lock()
                return DataHolder(12, fileChannel, fileLock)
            } catch (e: Throwable) {
                // IOException, Error and OverlappingFileLockException are logged and lead to
                // cleanup and a null result; any other throwable propagates.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            }
            // Releases whatever was acquired before the failure, ignoring further IOExceptions.
            if (fileLock != null) {
                try {
                    fileLock.release()
                } catch (e: IOException) {
                    // ignored
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close()
                } catch (e: IOException) {
                    // ignored
                }
            }
            return null
        }
    }
}
