package app.misc

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Base64
import android.util.Log

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.l4_2

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.Adler32

/**
 * The kinds of MultiHolder (R8-merged) left out of the build, moved whole out of MultiHolder.kt
 * (build/excluded.txt says why): 15 Lottie's mask animations, 11 Remote Config's streams, 19
 * Crashlytics' blocking analytics logger, the codec pair (g, h), 8 Compose UI's layout-node
 * buffers, the other (Int) kinds Compose runtime's thread map, DataTransport's JobInfoScheduler and
 * TransportContext builder, and firebase-encoders-proto's encoder.
 */
class MultiHolderKinds : ig.d0_2, za.b_2, za.a {
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    constructor(masks: List<*>) {
        kind = 15
        tertiary = masks
        // primary and secondary are filled in step with masks, so index i of each list belongs to
        // masks[i].
        primary = ArrayList<Any?>(masks.size)
        secondary = ArrayList<Any?>(masks.size)
        for (index in masks.indices) {
            val path = (masks[index] as c8.f_2).b
            (primary as ArrayList<Any?>).add(x7.l_2(path.b as List<Nothing>))
            val opacity = (masks[index] as c8.f_2).c
            (secondary as ArrayList<Any?>).add(opacity.g())
        }
    }


    constructor(streams: bc.x_2) {
        kind = 11
        primary = streams
        secondary = l4_2.e(streams.d as jg.e_2)
        tertiary = l4_2.d(streams.e as jg.d_2)
    }

    constructor(analyticsLogger: w.o_2) {
        kind = 19
        secondary = Any()
        primary = analyticsLogger
    }


    constructor(type: Int) {
        kind = type
        when (type) {
            7 -> {
                val boundary = UUID.randomUUID().toString()
                primary = ba.a0_2.d(boundary)
                secondary = rf.t_2.f
                tertiary = ArrayList<Any?>()
            }
            8 -> {
                primary = q1.i_2(14)
                secondary = q1.i_2(14)
                tertiary = q1.i_2(14)
            }
            else -> {
                primary = AtomicReference<Any?>(m1.l_2.b)
                secondary = Any()
            }
        }
    }


    override fun l(bundle: Bundle?) {
        // Locking on secondary lets only one event wait at a time, so b() can only ever count down
        // the latch installed here.
        synchronized(secondary!!) {
            val logger = ya.c_2.a
            logger.e("Logging event _ae to Firebase Analytics with params $bundle")
            // The latch must exist before the event is forwarded, or a callback that arrives at
            // once finds tertiary null and is lost.
            tertiary = CountDownLatch(1)
            (primary as w.o_2).l(bundle)
            logger.e("Awaiting app exception callback from Analytics...")
            try {
                // The wait is capped at 500 ms; on timeout or interrupt the method only logs and
                // carries on.
                if ((tertiary as CountDownLatch).await(500, TimeUnit.MILLISECONDS)) {
                    logger.e("App exception callback received from Analytics listener.")
                } else {
                    logger.f(
                        "Timeout exceeded while awaiting app exception callback from Analytics listener.",
                        null
                    )
                }
            } catch (e: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null
                )
            }
            // Clearing the latch makes later "_ae" callbacks outside a wait do nothing.
            tertiary = null
        }
    }


    override fun g(): ig.c0_2 {
        return tertiary as ig.x_2
    }

    override fun h(): ig.e0_2 {
        return secondary as ig.y_2
    }

    override fun b(bundle: Bundle?, eventName: String?) {
        // Counts down only for "_ae" and only while l() is waiting.
        val countDownLatch = tertiary as CountDownLatch?
        if (countDownLatch != null && "_ae" == eventName) {
            countDownLatch.countDown()
        }
    }


    fun dispatchByType(item: s2.f0_2, type: s2.t_2) {
        val primaryBuf = primary as q1.i_2
        val secondaryBuf = secondary as q1.i_2
        val tertiaryBuf = tertiary as q1.i_2

        // Routing depends on the ordinal, so reordering the constants of s2.t_2 changes which
        // buffers receive items; ordinals above 3 are dropped.
        when (type.ordinal) {
            0 -> {
                primaryBuf.v(item)
                tertiaryBuf.v(item)
            }
            1 -> {
                secondaryBuf.v(item)
                tertiaryBuf.v(item)
            }
            2 -> {
                if (item.i != null) {
                    tertiaryBuf.v(item)
                } else {
                    primaryBuf.v(item)
                }
            }
            3 -> {
                if (item.i != null) {
                    tertiaryBuf.v(item)
                } else {
                    secondaryBuf.v(item)
                }
            }
        }
    }

    fun isPending(item: s2.f0_2): Boolean {
        val hasPayload = item.i != null
        val inPrimary = ((primary as q1.i_2).b as s2.w1_2).contains(item)
        val inSecondary = ((secondary as q1.i_2).b as s2.w1_2).contains(item)
        // Tertiary is not checked, and an item whose i is null never counts as pending.
        return hasPayload && (inPrimary || inSecondary)
    }


    fun getValue(): Any? {
        val now = m1.l_2.b()
        // At the m1.o_2.a key the value lives in tertiary, not in the bucket.
        if (now == m1.o_2.a) {
            return tertiary
        }

        // Reads whichever bucket was last published, without taking the lock used by put().
        val bucket = (primary as AtomicReference<*>).get() as m1.n_2
        val idx = bucket.a(now)
        return if (idx >= 0) {
            bucket.c[idx]
        } else {
            null
        }
    }


    fun scheduleJob(transportContext: q8.j, attemptNumber: Int, force: Boolean) {
        val schedulerConfig = tertiary as w8.a
        val context = primary as Context
        val component = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
        // The job id is a checksum of the package name and the transport context
        val checksum = Adler32()
        checksum.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = transportContext.a_2
        checksum.update(backendName.toByteArray(Charset.forName("UTF-8")))
        val priority = transportContext.c
        // Priority goes in as four big-endian bytes, so equal contexts always hash to the same id.
        checksum.update(ByteBuffer.allocate(4).putInt(a9.a.a(priority)).array())
        val extras = transportContext.b
        if (extras != null) {
            checksum.update(extras)
        }
        // Only the low 32 bits of the checksum are kept, so the id can be negative; a value of
        // 0xFFFFFFFF gives -1.
        val jobId = checksum.value.toInt()
        if (!force) {
            // getInt gives 0 when a pending job has no "attemptNumber" extra.
            for (info in jobScheduler.allPendingJobs) {
                val pendingAttempt = info.extras.getInt("attemptNumber")
                if (info.id == jobId) {
                    // A pending job with an equal or higher attempt wins; a lower one falls
                    // through and is replaced, because scheduling with the same id replaces the
                    // pending job.
                    if (pendingAttempt >= attemptNumber) {
                        p9.a.k(
                            "JobInfoScheduler",
                            "Upload for context %s is already scheduled. Returning...",
                            transportContext
                        )
                        return
                    }
                    break
                }
            }
        }
        val cursor = (secondary as x8.i_2).c().rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(backendName, a9.a.a(priority).toString())
        )
        val nextCallTime: Long = try {
            // With no row for this backend and priority, the next call time is 0.
            if (cursor.moveToNext()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
        }
        val jobInfoBuilder = JobInfo.Builder(jobId, component)
        jobInfoBuilder.setMinimumLatency(schedulerConfig.a(priority, nextCallTime, attemptNumber))
        val flags = (schedulerConfig.b.get(priority) as w8.b_2).c
        if (flags.contains(w8.c_2.NETWORK_UNMETERED)) {
            // 2 is JobInfo.NETWORK_TYPE_UNMETERED and 1 is NETWORK_TYPE_ANY.
            jobInfoBuilder.setRequiredNetworkType(2)
        } else {
            jobInfoBuilder.setRequiredNetworkType(1)
        }
        if (flags.contains(w8.c_2.DEVICE_CHARGING)) {
            jobInfoBuilder.setRequiresCharging(true)
        }
        if (flags.contains(w8.c_2.DEVICE_IDLE)) {
            jobInfoBuilder.setRequiresDeviceIdle(true)
        }
        val persistableBundle = PersistableBundle()
        persistableBundle.putInt("attemptNumber", attemptNumber)
        persistableBundle.putString("backendName", backendName)
        persistableBundle.putInt("priority", a9.a.a(priority))
        if (extras != null) {
            persistableBundle.putString(
                "extras",
                Base64.encodeToString(extras, 0)
            )
        }
        jobInfoBuilder.setExtras(persistableBundle)
        val objArr = arrayOf<Any?>(
            transportContext,
            jobId,
            schedulerConfig.a(priority, nextCallTime, attemptNumber),
            nextCallTime,
            attemptNumber
        )
        val format = "TRuntime." + "JobInfoScheduler"
        // Level 3 is DEBUG, so the message is built only when debug logging is on for this tag.
        if (Log.isLoggable(format, 3)) {
            Log.d(
                format,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *objArr
                )
            )
        }
        jobScheduler.schedule(jobInfoBuilder.build())
    }

    fun put(value: Any?) {
        val now = m1.l_2.b()
        if (now == m1.o_2.a) {
            tertiary = value
            return
        }

        // A missing key publishes a new bucket through the reference, and the lock keeps two
        // writers from each replacing the other's bucket.
        synchronized(secondary!!) {
            val bucket = (primary as AtomicReference<*>).get() as m1.n_2
            val idx = bucket.a(now)
            if (idx >= 0) {
                bucket.c[idx] = value
            } else {
                val next = bucket.b(now, value)
                (primary as AtomicReference<Any?>).set(next)
            }
        }
    }

    fun setBackendName(str: String?) {
        // A null backend name fails here rather than later in build().
        primary = str ?: throw NullPointerException("Null backendName")
    }

    fun build(): q8.j {
        var str = ""
        if (primary == null) {
            str += " backendName"
        }
        if (tertiary == null) {
            str += " priority"
        }
        // Secondary is optional; when both required values are absent the message reads "Missing
        // required properties: backendName priority".
        if (str.isEmpty()) {
            return q8.j(
                primary as String,
                secondary as ByteArray?,
                tertiary as n8.d_2
            )
        }
        throw IllegalStateException("Missing required properties:".plus(str))
    }


    fun hasData(): Boolean {
        // True when any one of the three buffers holds something.
        return !(((primary as q1.i_2).b as s2.w1_2).isEmpty() &&
            ((tertiary as q1.i_2).b as s2.w1_2).isEmpty() &&
            ((secondary as q1.i_2).b as s2.w1_2).isEmpty())
    }

    @Throws(IOException::class)
    fun encode(obj: Any, outputStream: ByteArrayOutputStream) {
        val encoders = primary as HashMap<Class<*>, ob.d_2<Any>>
        val encoderContext = rb.f_2(
            outputStream,
            encoders,
            secondary as HashMap<Class<*>, Nothing>,
            tertiary as ob.d_2<Any>
        )
        // The lookup uses the exact runtime class, so a subclass without its own entry throws.
        val encoder = encoders[obj.javaClass]
        if (encoder == null) {
            throw ob.b_2("No encoder for " + obj.javaClass)
        }
        encoder.a(obj, encoderContext)
    }
}
