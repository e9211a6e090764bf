/*
 * Abstract handler whose untyped `source` field holds a different object depending on which
 * constructor ran, with `kind` recording the choice: a list for 0, a ServiceRegistry for 1, a
 * NetworkStore for 2, a new ArrayList for 4 and a mutable Compose state for 5. Each member casts
 * `source` to the type it expects, so a member that does not match the constructor fails at
 * runtime. sendRequest runs a suspended call and turns its result or exception into a Resource
 * carrying an AppError code. findSource walks a SourceGroup tree and appends SourceRecord entries
 * to the `source` list through addRecord.
 */
package app.headers

import android.content.Context
import android.os.Bundle
import checks.Checks
import clock.Clock
import androidx.compose.runtime.mutableStateOf
import composition.SlotAnchor
import composition.SlotMarker
import composition.SourceGroup
import config.ConfigHolder
import nh.NetworkState
import data.DefaultNetworkStore
import frames.Frame
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import javax.net.ssl.SSLPeerUnverifiedException
import measurement.Scheduler
import measurement.ServiceHost
import measurement.ServiceRegistry
import measurement.Session
import app.AppError
import app.LoadStatus
import app.Resource
import app.motion.ViewStateOwner
import network.CallResult
import repository.NetworkStore
import responses.ResponseEntity
import timers.Timer
import tooling.SourceRecord

abstract class ApiCallHandler : HeaderSource, ServiceHost {


    /**
     * Sets kind 1 and rejects a null registry before storing it, because release() later reads its
     * scheduler.
     */
    constructor(vals: ServiceRegistry?) {
        kind = 1
        Checks.checkNotNull(vals)
        source = vals
    }

    /**
     * Sets kind 2; the catch block of sendRequest casts `source` to DefaultNetworkStore, so a
     * store of another type fails there.
     */
    constructor(networkConnectionRepository: NetworkStore) {
        kind = 2
        source = networkConnectionRepository
    }


    /**
     * Sets kind 0; isSimple, entries and toString read this list.
     */
    constructor(params: List<Any?>) {
        kind = 0
        source = params
    }


    /**
     * True for an empty list or for a single static Frame. For example, [staticFrame] gives true
     * and any two entries give false; a first element that is not a Frame throws.
     */
    override val isSimple: Boolean
        get() {
            val target = source as List<*>
            return target.isEmpty() || (target.size == 1 && (target[0] as Frame).isStatic())
        }


    /**
     * The argument becomes `kind`, and only 4 and 5 assign `source`; any other value leaves it
     * null.
     */
    constructor(elements: Int) {
        kind = elements
        when (elements) {
            4 -> source = ArrayList<Any?>()
            5 -> source = mutableStateOf(
                false
            )
        }
    }

    /**
     * These defaults throw UnsupportedOperationException, so only operations a subclass overrides
     * can be used.
     */
    open fun attach(node: ConfigHolder): Unit = throw UnsupportedOperationException()
    val kind: Int
    var source: Any? = null

    open fun getTemplate(): String = throw UnsupportedOperationException()

    open fun getPayload(): Any? = throw UnsupportedOperationException()

    open fun setPayload(payload: Any?): Unit = throw UnsupportedOperationException()


    /**
     * Calls getTemplate(), so it throws unless a subclass overrides that method.
     */
    open fun saveTemplate(bundle: Bundle) {
        bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getTemplate())
    }

    /**
     * Needs the kind 1 constructor: it makes sure the registry's scheduler is initialized, then
     * checks the calling thread.
     */
    fun release() {
        val t = (source as ServiceRegistry).scheduler
        ServiceRegistry.ensureInitialized(t)
        t.checkOnThread()
    }


    /**
     * These ServiceHost getters always throw NullPointerException.
     */
    override fun getSession(): Session {
        throw NullPointerException()
    }

    override fun getRequest(): Scheduler {
        throw NullPointerException()
    }

    override fun getTimer(): Timer {
        throw NullPointerException()
    }

    override fun getContext(): Context {
        throw NullPointerException()
    }

    override fun getClock(): Clock {
        throw NullPointerException()
    }

    /**
     * Null when `source` is null, as it is for kinds other than 4 and 5 set through the Int
     * constructor.
     */
    override val entries: List<*>?
        get() {
            return source as List<*>?
        }


    /**
     * Only kind 0 formats its list: an empty list gives "", and [a, b] gives "values=[a, b]".
     */
    override fun toString(): String {
        return if (kind != 0) super.toString() else {
            val values = source as List<*>
            if (values.isEmpty()) "" else "values=" + Arrays.toString(values.toTypedArray())
        }
    }

    open fun handleEvent(node: ViewStateOwner): Unit = throw UnsupportedOperationException()

    open fun refresh(): Unit = throw UnsupportedOperationException()

    suspend fun <T> sendRequest(
        documentID: String,
        request: suspend () -> CallResult<*>,
        parse: suspend (ResponseEntity) -> T
    ): Resource<T> {
        try {
            println("do request $documentID")
            // Elapsed milliseconds are divided by 1000 with integer division, so 1999 ms prints as
            // 1 second.
            val time = Date().time

            val deferred = request()

            val response = deferred
            println("finish request $documentID || time: ${(Date().time - time) / 1000} сек")

            val rawResponse = response.raw()
            val body = response.body()
            // Success needs an HTTP success, a body code of 0 and an empty message. Code 0 with
            // the message "x" falls to the else branch and yields AppError kind 2. A null body
            // fails the cast and is handled by the catch block.
            return if (rawResponse.isSuccessful) {
                val answer = body as ResponseEntity
                if (answer.code() == 0 && answer.message().isEmpty()) {
                    Resource(LoadStatus.SUCCESS, parse(answer))

                } else {
                    // Server codes map to error kinds as follows: 10001 gives 1, 10002 gives 0,
                    // and any other code gives 2.
                    when (answer.code()) {
                        10001 -> {
                            Resource(LoadStatus.ERROR, error = AppError(answer.message(), 1))
                        }

                        10002 -> {
                            Resource(LoadStatus.ERROR, error = AppError(answer.message(), 0))

                        }

                        else -> {
                            Resource(LoadStatus.ERROR, error = AppError(answer.message(), 2))
                        }
                    }
                }
            } else {
                // Any unsuccessful HTTP response yields AppError kind 1 without reading the body.
                Resource(LoadStatus.ERROR, error = AppError(1))
            }

        } catch (ex: Exception) {
            println("$documentID ${ex.javaClass.kotlin.simpleName} ${ex.message}")
            // Exceptions thrown by `parse` also land here. When the store is not in the CONNECT
            // state, the exception type is ignored and kind 0 with an empty message is returned.
            if ((source as DefaultNetworkStore).currentState() != NetworkState.CONNECT) {
                return Resource(LoadStatus.ERROR, error = AppError("", 0))

            } else {
                // While connected, socket, DNS, TLS peer and protocol failures give kind 1, and
                // everything else gives kind 2.
                if (ex is SocketTimeoutException
                    || ex is UnknownHostException
                    || ex is SocketException
                    || ex is SSLPeerUnverifiedException
                    ||
                    ex is ProtocolException
                ) {
                    return Resource(LoadStatus.ERROR, error = AppError(1))

                } else {
                    return Resource(LoadStatus.ERROR, error = AppError(2))

                }
            }
        }
    }


    /**
     * Adds a record only when newSource equals SlotMarker.EMPTY.
     */
    fun addIfMatching(elementOffset: Int, newSource: Any?, parent: SourceGroup?, templatePart: Any?) {
        if (newSource == SlotMarker.EMPTY) {
            addRecord(elementOffset, parent, null)
        }

    }

    /**
     * ищет указанный элемент. Если находит - добавляет запись о нем и элементах пути от корня дерева
     */
    fun findSource(elementIndex: Int, parent: SourceGroup, sourcePart: Any?): Boolean {
        // A group with no children counts as a match and is recorded with elementIndex.
        val children = parent.children
        if (children == null) {
            addRecord(elementIndex, parent, null)

            return true
        }

        // Searches depth first. Anchors are compared by equality and groups are searched
        // recursively. A parent's record is appended after its matching child's records, so the
        // innermost entry comes first. Any other child type throws.
        for (i in children.indices) {
            val child = children[i]
            if (child is SlotAnchor) {
                if (child == sourcePart) {
                    addRecord(0, parent, child)

                    return true
                }

            } else {
                if (child is SourceGroup) {
                    if (findSource(elementIndex, child, sourcePart)) {
                        addRecord(0, parent, child)

                        return true
                    }
                } else {
                    throw IllegalStateException("Unexpected child source info $child".toString())
                }
            }
        }
        return false
    }

    /**
     * Appends a SourceRecord holding only the count, and needs `source` to be an ArrayList, as
     * with kind 4.
     */
    fun addRecord(omitttedCount: Int, parent: SourceGroup?, sourcePart: Any?) {
        val newElement = SourceRecord(omitttedCount, null, null)

        (source as ArrayList<Any?>).add(newElement)
    }
}
