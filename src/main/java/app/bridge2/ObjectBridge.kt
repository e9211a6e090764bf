/*
 * Adapts one untyped delegate to several unrelated callback and helper interfaces. Each method
 * casts the delegate to the type it needs, so a method only works on a bridge whose delegate has
 * that type. The constructors set that type, either from an integer kind code or by nesting one
 * bridge inside another. The main paths are: nested-scroll offsets packed as two floats in a Long,
 * a one-way binder call, menu callbacks that post delayed work on a handler, and a recursive
 * trace-to-proto build. Others are an image memory-cache lookup paired with its cache-key builder,
 * reading settings JSON from a file and parsing it, and pointer-sample conversion. Only
 * convertSamples keeps state between calls, in the map held by the delegate.
 */
package app.bridge2

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.os.SystemClock
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.Log
import android.view.MenuItem

import ba.b0_2
import ba.e2_2
import ba.h4_2
import ba.z4_2

import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.p6_2
import com.google.android.gms.internal.measurement.x_2
import com.google.firebase.perf.metrics.Trace

import app.compose.effects.c3_2
import app.compose.effects.j1_2

import app.util.y_2

import app.bridge2.i_2

import alrilin.v_2

import java.io.File
import java.io.FileInputStream
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Collections
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

import l.s_2

import app.misc.a0_2
import app.misc.e1_2

import org.json.JSONException
import org.json.JSONObject

import rf.e0_2

import t2.t_2

import app.navigation3.e3_2
import app.navigation3.i3_2

/**
 * The delegate is mutable and public to Java; a method called on a bridge whose delegate has
 * another type, or is null where the cast does not allow it, throws at the cast.
 */
class ObjectBridge(
    @JvmField var delegate: Any?,
) : ha.c_2, e1_2, i9.g_2, lg.m_2, l.n_2, a0_2, l2.a {

    /**
     * Chooses the delegate from a kind code; any code not listed, not only 23, falls through to
     * the SDK check.
     */
    constructor(kind: Int) : this(
        when (kind) {
            4 -> f9.n_2()
            // Wrapping with Collections.synchronizedMap makes each single map call synchronize on
            // the wrapper; iteration still needs an outer lock.
            11 -> Collections.synchronizedMap(p.e_2(0))
            24 -> p.q_2(null)
            25 -> ba.m_2()
            // Initial capacity 16.
            28 -> ConcurrentHashMap<Any?, Any?>(16)
            else -> if (Build.VERSION.SDK_INT >= 28) ba.a0_2(23) else b0_2(23)
        },
    )

    /**
     * Kind 22 yields a bridge whose delegate is a second bridge, built with kind 7, that holds
     * t9.e_2(n); setReportingEnabled relies on this two-level shape. Any other kind holds
     * t9.e_2(n) directly.
     */
    constructor(n: m.n_2, kind: Int) : this(
        if (kind == 22) {
            ObjectBridge(n, 7)
        } else {
            t9.e_2(n)
        },
    )

    /**
     * The delegate is null, so every method except accept (whose data cast allows null) throws
     * when it casts.
     */
    constructor() : this(null)

    /**
     * Returns a packed offset (x bits in the high 32, y in the low 32). It acts only for source 1,
     * a negative y and controller.a().a set; then y goes to controller.c.d and the result is
     * returned as (0, consumed).
     */
    override fun I(source: Int, available: Long): Long {
        val controller = delegate as pg.l_2
        // The low 32 bits hold the second float of the pair; for example, an available value of
        // (0f, -10f) gives -10f here.
        val intBitsToFloat = Float.fromBits((available and 0xffffffffL).toInt())
        if (intBitsToFloat < 0.0f && controller.a().a && source == 1) {
            val consumed = controller.c.d(intBitsToFloat)
            // Packs (0f, consumed) into the returned offset
            return (0.0f.toRawBits().toLong() shl 32) or (consumed.toRawBits().toLong() and 0xffffffffL)
        }
        // 0L is the bit pattern of (+0f, +0f), meaning nothing was consumed.
        return 0L
    }

    override fun a(): Any? = (delegate as z4_2).a_2

    /**
     * Builds the request parcel: interface token first, then the optional data argument, then
     * sends it.
     */
    override fun accept(obj: Any?, obj2: Any?) {
        val client: j9.e_2 = obj as l9.c_2
        val taskSource = obj2 as i_2
        val service: x_2 = client.t() as l9.a
        val data = delegate as j9.m_2?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.f)
        u9.a.a
        // Optional parcelable argument: presence flag followed by its contents
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        }
        try {
            // Code 1 with flag 1, which is IBinder.FLAG_ONEWAY, so no reply parcel is passed. The
            // finally block recycles the parcel even if transact throws, but in that case
            // taskSource is not completed.
            service.e.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        // The task is completed with null only after the transaction has been sent.
        taskSource.a(null)
    }

    /**
     * Forwards the close to the host's callback when one is set; an s_2 menu first gets c(false)
     * through its v.j() chain.
     */
    override fun b(menu: l.i_2, closeAll: Boolean) {
        if (menu is s_2) {
            menu.v.j().c(false)
        }
        val callback = (delegate as m.j).e
        if (callback != null) {
            callback.b(menu, closeAll)
        }
    }

    override fun c(value: Any?): Any? {
        val e0 = value as e0_2
        return Optional.ofNullable((delegate as lg.m_2).c(e0))
    }

    /**
     * The host's own menu c is never forwarded and gives false; other menus go to the callback, or
     * give false when none is set.
     */
    override fun d(menu: l.i_2): Boolean {
        val host = delegate as m.j
        if (menu === host.c) {
            return false
        }
        (menu as s_2).w
        val callback = host.e
        if (callback != null) {
            return callback.d(menu)
        }
        return false
    }

    /**
     * Removes handler messages whose token is this menu, which cancels the delayed post that h
     * made for it.
     */
    override fun e(menu: l.i_2, item: MenuItem) {
        (delegate as l.f_2).f.removeCallbacksAndMessages(menu)
    }

    override fun f(index: Int) {}

    override fun g(index: Int) {}

    /**
     * A null token clears every pending message on the handler first, so only the most recent
     * menu's post can survive.
     */
    override fun h(menu: l.i_2, item: l.j) {
        val host = delegate as l.f_2
        val handler: Handler = host.f
        handler.removeCallbacksAndMessages(null)
        val entries = host.h
        val size = entries.size
        var index = 0
        // Identity search for the entry that owns this menu; index becomes -1 when no entry
        // matches.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (entries[index] as l.e_2).b) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // Picks the following entry, or null when the match is last; with entries [A, B, C] and
        // the menu in B, next is C, and with the menu in C, next is null.
        index++
        val next = if (index < entries.size) entries[index] as l.e_2 else null
        // Posts 200 ms ahead with the menu as token, so that e(menu, …) or the next h call can
        // cancel it.
        handler.postAtTime(e2_2(this, next, item, menu, 9, false), menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * Reports a zero velocity as consumed.
     */
    override suspend fun i(available: Long): Any = q3.q_2(0L)

    override fun j(index: Int, value: Float) {}

    /**
     * Unlike I, this path has no sign check: with source 1 and the flag set, the y value goes to
     * controller.c.d and the result is packed as (0, result).
     */
    override fun j0(source: Int, consumed: Long, available: Long): Long {
        val controller = delegate as pg.l_2
        if (source == 1 && controller.a().a) {
            val result = controller.c.d(Float.fromBits((available and 0xffffffffL).toInt()))
            val zeroBits = 0.0f.toRawBits().toLong()
            return (result.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32)
        }
        return 0L
    }

    /**
     * Copies the Trace's fields, counters, subtraces, attributes and sessions into a new builder,
     * and returns the built message.
     */
    fun buildTraceProto(): pc.a0_2 {
        val builder: pc.x_2 = pc.a0_2.L()
        builder.p((delegate as Trace).d)
        builder.n((delegate as Trace).k.a)
        val trace = delegate as Trace
        builder.o(trace.k.c(trace.l))
        // Each counter is added with its current atomic value under its name a.
        for (counter in (delegate as Trace).e.values as Collection<ic.c_2>) {
            val name = counter.a
            builder.m(counter.b.get(), name)
        }
        val subtraces = (delegate as Trace).h
        if (!subtraces.isEmpty()) {
            val size = subtraces.size
            var index = 0
            // Each subtrace is wrapped in a new bridge and built the same way, so the result nests
            // as deep as the traces do.
            while (index < size) {
                val item = subtraces[index]
                index++
                val subtrace = item as Trace
                builder.l(ObjectBridge(subtrace).buildTraceProto())
            }
        }
        val attributes = (delegate as Trace).getAttributes()
        // k() is called on the builder before its message b is changed directly; the session step
        // does the same.
        builder.k()
        pc.a0_2.w(builder.b as pc.a0_2).putAll(attributes)
        val sessionTrace = delegate as Trace
        // The session list is copied under its own lock with nulls dropped, so later changes to it
        // do not affect this proto.
        val sessions = synchronized(sessionTrace.g) {
            val nonNullSessions = ArrayList<lc.a>()
            for (session in sessionTrace.g as List<lc.a?>) {
                if (session != null) {
                    nonNullSessions.add(session)
                }
            }
            Collections.unmodifiableList(nonNullSessions)
        }
        val sessionProtos = lc.a.b(sessions)
        // When lc.a.b returns null, no sessions are added.
        if (sessionProtos != null) {
            val protoList = Arrays.asList(*sessionProtos)
            builder.k()
            pc.a0_2.y(builder.b as pc.a0_2, protoList)
        }
        return builder.h() as pc.a0_2
    }

    /**
     * Applies each component limit in turn: x to tracker.b and y to tracker.c. A component that is
     * zero, negative or NaN fails the > 0 test and triggers p2.a.b with the message first.
     */
    fun clampMaxVelocity(maximumVelocity: Long): Long {
        val tracker = delegate as ba.m_2
        if (!(q3.q_2.b(maximumVelocity) > 0.0f) || !(q3.q_2.c(maximumVelocity) > 0.0f)) {
            p2.a.b("maximumVelocity should be a positive value. You specified=" + q3.q_2.g(maximumVelocity))
        }
        return y_2.e(
            (tracker.b as n2.c_2).b(q3.q_2.b(maximumVelocity)),
            (tracker.c as n2.c_2).b(q3.q_2.c(maximumVelocity)),
        )
    }

    /**
     * Returns a cache entry only when reading is enabled by the policy, an entry exists, and it
     * suits the requested size, scale and precision; otherwise returns null.
     */
    fun readCachedImage(
        request: n7.g_2,
        cacheKey: i7.a,
        size: o7.h_2,
        scale: o7.g_2,
    ): i7.b_2? {
        val cachePolicy = request.j
        val precision = request.r
        if (cachePolicy.a) {
            val memoryCache = (delegate as z6.s_2).c()
            val cached: i7.b_2?
            if (memoryCache != null) {
                cached = synchronized(memoryCache.c) {
                    // The strong map is checked first; the weak-reference list is only searched
                    // when the key has no strong entry.
                    val strongEntry =
                        ((memoryCache.a.c as h4_2).c as LinkedHashMap<Any?, Any?>).get(cacheKey) as i7.d_2?
                    var found: i7.b_2? = if (strongEntry != null) i7.b_2(strongEntry.a, strongEntry.b) else null
                    if (found == null) {
                        val weakCache: db.m_2 = memoryCache.b
                        val references = (weakCache.c as LinkedHashMap<Any?, Any?>).get(cacheKey) as ArrayList<*>?
                        if (references != null) {
                            val count = references.size
                            var index = 0
                            // The first reference whose image is still alive wins. weakCache.b()
                            // runs after the scan whether or not anything was found.
                            while (true) {
                                if (index >= count) {
                                    found = null
                                    break
                                }
                                val entry = references[index] as i7.e_2
                                val image = entry.a.get() as z6.k_2?
                                found = if (image != null) i7.b_2(image, entry.b) else null
                                if (found != null) {
                                    break
                                }
                                index++
                            }
                            weakCache.b()
                        } else {
                            found = null
                        }
                    }
                    // Drop entries whose image can no longer be shared
                    if (found != null && !found.a.c()) {
                        synchronized(memoryCache.c) {
                            val strongCache = memoryCache.a.c as h4_2
                            val removed = (strongCache.c as LinkedHashMap<Any?, Any?>).remove(cacheKey)
                            if (removed != null) {
                                strongCache.b = strongCache.e() - strongCache.h(cacheKey, removed)
                                strongCache.d(cacheKey, removed, null)
                            }
                            (memoryCache.b.c as LinkedHashMap<Any?, Any?>).remove(cacheKey)
                        }
                    }
                    found
                }
            } else {
                cached = null
            }
            if (cached != null) {
                val image = cached.a
                val bitmapImage = if (image is z6.a) image else null
                val valid: Boolean
                // A bitmap with a null config is treated as ARGB_8888, so only a HARDWARE config
                // combined with a false n7.i_2.f option is rejected.
                if (bitmapImage != null &&
                    (bitmapImage.a.config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE &&
                    !(z6.n_2.d(request, n7.i_2.f) as Boolean)
                ) {
                    valid = false
                } else {
                    // A key that carries the size extra (added in computeCacheKey) must match
                    // size.toString() exactly.
                    val sizeKey = cacheKey.b.get("coil#size") as String?
                    if (sizeKey != null) {
                        valid = sizeKey == size.toString()
                    } else {
                        val sampled = cached.b.get("coil#is_sampled")
                        val sampledFlag = if (sampled is Boolean) sampled else null
                        // Reads as sampled || (size != o7.h_2.c && precision != INEXACT); when
                        // neither holds, the entry is accepted without a size check.
                        if ((sampledFlag ?: false) || size != o7.h_2.c && precision != o7.d_2.INEXACT) {
                            val width = image.b()
                            val height = image.a()
                            val maxSize: o7.h_2 = if (image is z6.a) {
                                z6.n_2.d(request, n7.h_2.b) as o7.h_2
                            } else {
                                o7.h_2.c
                            }
                            // Each target side is the smaller of the request and max bounds; a
                            // side that is not o7.a counts as Int.MAX_VALUE.
                            val requestWidth = size.a
                            val widthLimit = if (requestWidth is o7.a) requestWidth.a else Int.MAX_VALUE
                            val maxWidth = maxSize.a
                            val minWidth = Math.min(widthLimit, if (maxWidth is o7.a) maxWidth.a else Int.MAX_VALUE)
                            val requestHeight = size.b
                            val heightLimit = if (requestHeight is o7.a) requestHeight.a else Int.MAX_VALUE
                            val maxHeight = maxSize.b
                            val minHeight = Math.min(heightLimit, if (maxHeight is o7.a) maxHeight.a else Int.MAX_VALUE)
                            var multiplier = minWidth.toDouble() / width
                            val heightMultiplier = minHeight.toDouble() / height
                            // When either target side is unbounded, FIT is used instead of the
                            // requested scale. Ordinal 0 keeps the larger of the two ratios and
                            // ordinal 1 keeps the smaller.
                            val ordinal =
                                (if (minWidth != Int.MAX_VALUE && minHeight != Int.MAX_VALUE) scale else o7.g_2.FIT).ordinal
                            val difference: Int
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw p6_2()
                                }
                                if (multiplier < heightMultiplier) {
                                    difference = Math.abs(minWidth - width)
                                } else {
                                    difference = Math.abs(minHeight - height)
                                    multiplier = heightMultiplier
                                }
                            } else if (multiplier > heightMultiplier) {
                                difference = Math.abs(minWidth - width)
                            } else {
                                difference = Math.abs(minHeight - height)
                                multiplier = heightMultiplier
                            }
                            // Example: cached 200x100, target 100x100. Ordinal 1 picks the width
                            // ratio 0.5 with difference 100, and passes precision ordinal 1
                            // because 0.5 <= 1. Ordinal 0 picks the height ratio 1.0 with
                            // difference 0, which is accepted at once.
                            var matches = true
                            // A difference of up to 1 px is always accepted. Otherwise precision
                            // ordinal 0 needs an exact ratio of 1.0, and ordinal 1 needs the
                            // cached image to be no smaller than the target.
                            if (difference > 1) {
                                val precisionOrdinal = precision.ordinal
                                if (precisionOrdinal != 0) {
                                    if (precisionOrdinal != 1) {
                                        throw p6_2()
                                    }
                                    if (!(multiplier <= 1.0)) {
                                        matches = false
                                    }
                                } else if (multiplier != 1.0) {
                                    matches = false
                                }
                            }
                            valid = matches
                        } else {
                            valid = true
                        }
                    }
                }
                if (valid) {
                    return cached
                }
            }
        }
        return null
    }

    /**
     * Returns a state that is already true when g5.k_2.a().c() reports 1. Otherwise it returns a
     * false state and registers l3.g_2 with this state for a later update.
     */
    fun ensureInitialized(): c3_2 {
        val emojiCompat = g5.k_2.a()
        if (emojiCompat.c() == 1) {
            return l3.k_2(true)
        }
        val state: j1_2 = e1.j.x(java.lang.Boolean.FALSE)
        emojiCompat.h(l3.g_2(state, this))
        return state
    }

    /**
     * Number key listeners and i5.e_2 instances are returned unchanged, so a listener is never
     * wrapped twice; null stays null and any other listener is wrapped.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        if (listener !is NumberKeyListener) {
            if (listener is i5.e_2) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return i5.e_2(listener)
        }
        return listener
    }

    /**
     * Produces a key from the first keyer that accepts the data and gives a non-null string; a
     * disabled cache policy, or no such keyer, gives null.
     */
    fun computeCacheKey(request: n7.g_2, data: Any?, options: n7.n_2, keyer: z6.h_2): i7.a? {
        val cachePolicy = request.j
        val extras = request.d
        if (cachePolicy != n7.b_2.DISABLED) {
            val keyers = (delegate as z6.s_2).d.c as List<*>
            val size = keyers.size
            var index = 0
            var key: String? = null
            while (true) {
                if (index >= size) {
                    key = null
                    break
                }
                val pair = keyers[index] as rd.k_2
                val candidate = pair.a as g7.a
                if (((pair.b as me.c_2) as kotlin.jvm.internal.f_2).e(data)) {
                    when (candidate.a) {
                        // Only "android.resource" URIs get a key. The night bits of uiMode (mask
                        // 0x30) are appended, so day and night keep separate entries; night-yes
                        // (0x20) gives "…:32".
                        0 -> {
                            val uri = data as z6.x_2
                            if (uri.c == "android.resource") {
                                val text = uri.toString()
                                val configuration: Configuration = options.a.resources.configuration
                                t7.m_2.a
                                // Night-mode bits of the UI mode
                                key = text + ":" + (configuration.uiMode and 0x30)
                            } else {
                                key = null
                            }
                        }

                        1 -> {
                            val uri = data as z6.x_2
                            val scheme = uri.c
                            // Only a URI with no scheme or a "file" scheme, and a non-null e, gets
                            // a key here.
                            if (scheme != null && scheme != "file" || uri.e == null) {
                                key = null
                            } else {
                                t7.m_2.a
                                // No key is made for an "android_asset" file path, or when option
                                // n7.h_2.c is false.
                                if (uri.c == "file" && sd.m_2.f0(z6.n_2.g(uri)) == "android_asset" ||
                                    !(z6.n_2.e(options, n7.h_2.c) as Boolean)
                                ) {
                                    key = null
                                } else {
                                    val path = z6.n_2.f(uri)
                                    if (path != null) {
                                        val fileSystem = options.f
                                        v_2.b
                                        // A null Long is appended as the text "null", so the key
                                        // is still non-null.
                                        val lastModified = fileSystem.z(b0_2.i(path)).g as Long?
                                        key = uri.toString() + "-" + lastModified
                                    } else {
                                        key = null
                                    }
                                }
                            }
                        }

                        else -> {
                            // Any other keyer kind uses the URI's a field directly.
                            key = (data as z6.x_2).a
                        }
                    }
                    if (key != null) {
                        break
                    }
                }
                index++
            }
            if (key == null) {
                return null
            }
            // When the n7.h_2.a_2 list is non-empty, the key's extras get the requested size as
            // "coil#size", which readCachedImage later compares exactly.
            if (!(z6.n_2.d(request, n7.h_2.a_2) as List<*>).isEmpty()) {
                val map = sd.w_2.S(extras)
                map.put("coil#size", options.b.toString())
                return i7.a(key, map)
            }
            return i7.a(key, extras)
        }
        return null
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): jb.c_2 {
        // A missing settings_version throws JSONException. Only version 3 has a dedicated
        // transform; any other version is logged and uses jb.a(0).
        val version = json.getInt("settings_version")
        val transform: jb.e_2
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version +
                    ". Using default settings values.",
                null,
            )
            transform = jb.a(0)
        } else {
            transform = jb.g_2()
        }
        return transform.h(delegate as b0_2, json)
    }

    /**
     * Pairs each pointer with its state from the last call. The delegate map carries that state
     * between calls, so events must be passed in order.
     */
    fun convertSamples(event: m2.x_2, density: t_2): k4_2 {
        val previous = delegate as p.q_2
        val pointers = event.b as List<*>
        val changes = p.q_2(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val pointer = pointers[index] as m2.y_2
            val id = pointer.a_2
            val old = previous.d(id) as m2.w_2?
            val previousTime: Long
            val previousPosition: Long
            val previousPressed: Boolean
            // A pointer not seen before uses its own time and position as the previous values and
            // false as previous pressed, which gives a zero delta.
            if (old == null) {
                previousTime = pointer.b
                previousPosition = pointer.d
                previousPressed = false
            } else {
                previousTime = old.a
                previousPressed = old.c
                previousPosition = density.K(old.b)
            }
            val pointerId = pointer.a_2
            changes.g(
                pointerId,
                m2.v_2(
                    pointerId, pointer.b, pointer.d, pointer.e, pointer.f, previousTime, previousPosition,
                    previousPressed, pointer.g, pointer.i, pointer.j, pointer.k,
                ),
            )
            // State is kept only while the pointer is down; on release it is removed, so a later
            // press with the same id starts fresh.
            val down = pointer.e
            if (down) {
                previous.g(id, m2.w_2(pointer.b, pointer.c, down))
            } else {
                previous.h(id)
            }
        }
        return k4_2(changes, event)
    }

    fun readCachedSettings(): JSONObject? {
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var stream: FileInputStream? = null
        try {
            val file = delegate as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                // The finally block still runs on this return; stream is null then, because no
                // stream was opened yet.
                return null
            }
            stream = FileInputStream(file)
            val text = bb.h_2.i(stream)
            return JSONObject(text)
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            bb.h_2.b(stream, "Error while closing settings cache file.")
        }
    }

    /**
     * Removes the first weak reference whose target is this activity (matched by identity), then
     * detaches the aggregator's listener from the window, even if no reference matched.
     */
    fun unregisterFrameListener(activity: Activity) {
        val aggregator = delegate as f9.n_2
        val references = aggregator.c as ArrayList<Any?>
        val size = references.size
        var index = 0
        while (index < size) {
            val item = references[index]
            index++
            val reference: Reference<*> = item as WeakReference<*>
            if (reference.get() === activity) {
                references.remove(reference)
                // Stopping right after the removal keeps the loop, whose size was read beforehand,
                // from indexing past the shortened list.
                break
            }
        }
        activity.window.removeOnFrameMetricsAvailableListener(aggregator.d as h4.b_2)
    }

    /**
     * Expects a bridge made by the kind-22 constructor, with a bridge around a t9.e_2 as the
     * delegate. Nothing happens when the flag already equals enabled.
     */
    fun setReportingEnabled(enabled: Boolean) {
        val helper = ((delegate as ObjectBridge).delegate as t9.e_2).c as i5.i_2
        if (helper.c != enabled) {
            if (helper.b != null) {
                val emojiCompat = g5.k_2.a()
                val callback: i5.h_2 = helper.b
                b4_2.J(callback, "initCallback cannot be null")
                // Removes the stored callback from emojiCompat.b under the write lock, so a
                // disabled helper is no longer notified.
                val lock: ReentrantReadWriteLock = emojiCompat.a
                lock.writeLock().lock()
                try {
                    emojiCompat.b.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            helper.c = enabled
            if (enabled) {
                // Enabling calls i5.i_2.a with helper.a and the current state from c().
                i5.i_2.a(helper.a, g5.k_2.a().c())
            }
        }
    }

    /**
     * Posts e3_2 with the y component and reports the whole available value as consumed.
     */
    override suspend fun w0(consumed: Long, available: Long): Any {
        val state: i3_2 = (delegate as pg.l_2).c
        val x = q3.q_2.b(available)
        val y = q3.q_2.c(available)
        // Masking to the low 32 bits keeps only y's bits; for example, (3f, -5f) gives -5f.
        val intBitsToFloat = Float.fromBits(
            (((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)) and 0xffffffffL).toInt(),
        )
        state.j_2.b(e3_2(state, intBitsToFloat))
        return q3.q_2(available)
    }
}
