/*
 * Wraps a nullable ArrayList `items`, which holds TimedEntry values, path nodes, alternating
 * name/value strings, trim segments or spread values, while `kind` is fixed by the constructor.
 * Members cast elements to the type they expect, so one instance must be filled and read in a
 * consistent way. insertSorted and addAll keep TimedEntry items ordered by key.order. moveTo,
 * lineTo and cubicTo append path nodes, and applyTo applies each visible TrimSegment to a Path.
 */
package app.headers

import android.graphics.Matrix
import android.graphics.Path
import animation.CategoryListModel
import animation.ListAnimation
import animation.SegmentAnimation
import content.TrimSegment
import content.currentValue
import content.hidden
import frames.Frame
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import pathnodes.CurveToNode
import pathnodes.LineToNode
import pathnodes.MoveToNode
import timeline.TimedEntry
import trim.Interval

class HeaderBuilder : HeaderSource {

    /**
     * Stores the given list reference as kind 0; it may be null.
     */
    constructor(vals: ArrayList<Any?>?) {
        this.kind = 0
        this.items = vals
    }

    constructor(initialCapacity: Int) {
        this.kind = 4
        this.items = ArrayList<Any?>(initialCapacity)
    }

    override val entries: List<Any?>?
        get() = items

    /**
     * The kind picks the starting list: capacity 20 for 5, empty for 3 and 6, null for 2 and
     * capacity 32 otherwise.
     */
    constructor(kind: Int, obj: Byte) {
        this.kind = kind
        items = when (kind) {
            3 -> ArrayList<Any?>().also {
                HashMap<Any?, Any?>()
                HashMap<Any?, Any?>()
            }
            5 -> ArrayList<Any?>(20)
            6 -> ArrayList<Any?>()
            2 -> null
            else -> ArrayList<Any?>(32)
        }
    }


    /**
     * Unlike an empty list in ApiCallHandler, an empty list here gives false, because exactly one
     * static Frame is required.
     */
    override val isSimple: Boolean
        get() {
            val b = items!!
            return b.size == 1 && (b[0] as Frame).isStatic()
        }

    /**
     * The first element alone chooses the animation type, so an empty list throws.
     */
    override fun toSegments(): SegmentAnimation {
        val b = items!!

        return if ((b[0] as Frame).isStatic()) {
            ListAnimation(1, b)
        } else {
            CategoryListModel(b)
        }

    }

    /**
     * Inserts before the first entry with a strictly greater order, so equal orders keep arrival
     * order. For example, with orders [1, 3], inserting 2 gives [1, 2, 3] and inserting 3 lands
     * after the existing 3.
     */
    fun insertSorted(c: TimedEntry) {
        var b = this.items
        if (b == null) {
            b = ArrayList()
            this.items = b
        }
        for (idx in b.indices) {
            val other = b[idx] as TimedEntry
            if (other.key.order > c.key.order) {
                b.add(idx, c)
                return
            }
        }
        b.add(c)
    }

    /**
     * Each entry of the other builder goes through insertSorted, which keeps this list ordered
     * even if it was unsorted.
     */
    fun addAll(c: HeaderBuilder) {
        if (c.items == null) {
            return
        }
        if (this.items == null) {
            val cb = c.items!!
            this.items = ArrayList<Any?>(cb.size)
        }
        val cb = c.items!!
        for (i in 0 until cb.size) {
            val other = cb[i] as TimedEntry
            insertSorted(other)
        }
    }


    var items: ArrayList<Any?>?

    val kind: Int


    fun moveTo(x: Float, y: Float) {
        this.items!!.add(MoveToNode(x, y))
    }


    fun cubicTo(f1: Float, f2: Float, f3: Float, f4: Float, f5: Float, f6: Float) {
        this.items!!.add(CurveToNode(f1, f2, f3, f4, f5, f6))
    }

    fun lineTo(x: Float, y: Float) {
        this.items!!.add(LineToNode(x, y))
    }


    /**
     * Returns a shared empty list when there are no items. Otherwise it returns a copy made while
     * holding the list's own monitor.
     */
    fun copyEntries(): List<Any?> {
        val b = this.items!!
        if (b.isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(b) {
            return ArrayList<Any?>(b)
        }
    }


    /**
     * Treats items as name/value pairs at even indices, so it needs complete pairs. A match
     * removes both elements, and `i -= 2` cancels the step so the same index is checked again. For
     * example, ["A","1","b","2"] with "a" leaves ["b","2"].
     */
    fun removeAll(name: String) {
        val b = this.items!!
        var i = 0
        while (i < b.size) {
            val hname = b[i] as String?
            if (name.equals(hname, ignoreCase = true)) {
                b.removeAt(i)
                b.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }

    /**
     * Only kind 2 joins its TimedEntry items, each followed by a newline; null items give "".
     */
    override fun toString(): String {
        return if (kind != 2) super.toString() else items?.joinToString("") { "${(it as TimedEntry)}\n" } ?: ""
    }

    /**
     * Null is ignored. Arrays, collections, iterables and iterators are appended in order, and
     * Collection is tested before Iterable so it takes the bulk addAll path. Any other type
     * throws.
     */
    fun addSpread(func: Any?) {
        if (func == null) {
            return
        } else {
            val b = this.items
            if (func is Array<*>) {
                if (func.isNotEmpty()) {
                    val newSize = b!!.size + (func.size)
                    b.ensureCapacity(newSize)
                    Collections.addAll(b, *func)
                }
                return
            }
            if (func is Collection<*>) {
                b!!.addAll(func)
                return
            }
            if (func is Iterable<*>) {
                for (value in func) {
                    b!!.add(value)
                }
                return
            }
            if (func is Iterator<*>) {
                val iter = func
                while (iter.hasNext()) {
                    val element = iter.next()
                    b!!.add(element)
                }
                return
            } else {
                val el = func.javaClass
                throw UnsupportedOperationException("Don't know how to spread $el")
            }
        }
    }

    /**
     * Walks from the last item to the first and skips null or hidden segments. Start and end are
     * percentages and offset is degrees, so 25, 75 and 90 become 0.25, 0.75 and 0.25.
     */
    fun applyTo(path: Path) {
        val b = this.items!!
        val size = b.size - 1
        if (size < 0) {
            return
        }
        var i = size
        while (true) {
            val be = b[i] as TrimSegment?
            // reading the shared matrix makes sure Interval is initialized
            val matrix: Matrix = Interval.matrix
            if (be != null && !be.hidden) {
                Interval.applyTrim(
                    path,
                    be.start.currentValue() / 100f,
                    be.end.currentValue() / 100f,
                    be.offset.currentValue() / 360f
                )
            }
            if (i == 0) {
                return
            }
            i--
        }
    }


}
