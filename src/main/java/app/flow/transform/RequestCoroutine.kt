/*
 * Runs one of six suspendable bodies as a state machine, chosen by kind and resumed through label.
 * The fields first, second, third and holder are reused for each body's inputs and for its saved
 * locals. invoke builds a fresh instance from the template's fields and calls n with a starting
 * value, so each run has its own state. Kind 0 puts the result of store.i into a data ref and the
 * coordinator's number into a version ref. Kind 1 runs a transform on the current entry through
 * xe.b0_2.F and passes a changed result to store.j. Kind 2 serializes third into a file and syncs
 * it, and kinds 3 to 5 each return one API call's result.
 */
package app.flow.transform

import app.network.ConfigRepository
import app.network.DeviceRepository
import app.site.check.AnalyticsApi
import entity.requests.PutDurationRequestEntity
import hashing.HashUtils
import repository.BaseRepository
import ru.selvorio.common_api.entity.requests.GetCitiesRequestEntity
import ru.selvorio.common_api.entity.requests.GetConstantsRequestEntity
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.Serializable

/**
 * Coroutine bodies without arguments, merged into one class. [kind] selects the body:
 * 0 reads the stored data and its version, 1 transforms the data and writes it back,
 * 2 writes a value to the file of a write scope, 3 to 5 send API requests.
 */
class RequestCoroutine : xd.i_2, ge.c_2 {
    /**
     * Resume point. Kinds 0 and 1 use 0 to 3, and kinds 2 to 5 use 0 and 1; any other value
     * throws.
     */
    var label: Int = 0
    /**
     * Set by the constructors: 1, 2 and 0 are fixed, while 3 to 5 are passed to the repository
     * constructor. invoke treats any kind above 4 as 5.
     */
    val kind: Int
    /**
     * Kinds 0 and 1 hold the store here, kind 2 the write scope, and kinds 3 to 5 the second
     * request string.
     */
    val second: Any?
    var first: Any? = null
    /**
     * Kind 0 holds the version ref here, kind 1 the transform, kind 2 the value to serialize, and
     * kinds 3 to 5 the third request value.
     */
    val third: Any?
    var holder: Any? = null

    /**
     * The context is stored in first, which kind 1 never overwrites, so it is still there for the
     * transform step.
     */
    constructor(store: b5.a0_2, context: vd.h_2, transform: ge.e_2, completion: vd.c_2?) : super(1, completion) {
        kind = 1
        second = store
        first = context
        third = transform
    }

    constructor(scope: b5.j0_2, value: Any?, completion: vd.c_2?) : super(1, completion) {
        kind = 2
        second = scope
        third = value
    }

    /**
     * The caller supplies kind. invoke casts holder to ConfigRepository for 3, to DeviceRepository
     * for 4 and to AnalyticsApi otherwise, and casts third to ArrayList for 5, so kind must match
     * the values passed.
     */
    constructor(
        repository: BaseRepository,
        firstValue: String,
        secondValue: String,
        thirdValue: Serializable,
        completion: vd.c_2?,
        kind: Int
    ) : super(1, completion) {
        this.kind = kind
        holder = repository
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    constructor(
        dataRef: kotlin.jvm.internal.x_2,
        store: b5.a0_2,
        versionRef: kotlin.jvm.internal.v_2,
        completion: vd.c_2?
    ) : super(1, completion) {
        kind = 0
        first = dataRef
        second = store
        third = versionRef
    }

    /**
     * The argument is the completion. Each branch copies the fields into a new instance and starts
     * it with rd.a0_2.a as the first result, so this call leaves the template's own label
     * unchanged.
     */
    override fun invoke(o: Any?): Any? {
        val completion = o as vd.c_2
        return when (kind) {
            0 -> RequestCoroutine(
                first as kotlin.jvm.internal.x_2,
                second as b5.a0_2,
                third as kotlin.jvm.internal.v_2,
                completion
            ).n(rd.a0_2.a)
            1 -> RequestCoroutine(second as b5.a0_2, first as vd.h_2, third as ge.e_2, completion).n(rd.a0_2.a)
            2 -> RequestCoroutine(second as b5.j0_2, third, completion).n(rd.a0_2.a)
            3 -> RequestCoroutine(
                holder as ConfigRepository,
                first as String,
                second as String,
                third as String,
                completion,
                3
            ).n(rd.a0_2.a)
            4 -> RequestCoroutine(
                holder as DeviceRepository,
                first as String,
                second as String,
                third as String,
                completion,
                4
            ).n(rd.a0_2.a)
            else -> RequestCoroutine(
                holder as AnalyticsApi,
                first as String,
                second as String,
                third as ArrayList<*>,
                completion,
                5
            ).n(rd.a0_2.a)
        }
    }

    /**
     * Body of every kind. It returns COROUTINE_SUSPENDED when a call suspends, and otherwise the
     * body's result.
     */
    override fun n(result: Any?): Any? {
        when (kind) {
            0 -> {
                val dataRef = first as kotlin.jvm.internal.x_2
                val store = second as b5.a0_2
                var versionRef = third as kotlin.jvm.internal.v_2
                val state = label
                val suspended = wd.a.COROUTINE_SUSPENDED
                var value = result
                when (state) {
                    // States 0 to 2 share one try block, so a b5.b_2 thrown inside it from any of
                    // these steps goes to the fallback write.
                    0, 1, 2 -> {
                        if (state == 0) {
                            rd.a.f(value)
                        }
                        try {
                            val versionTarget: kotlin.jvm.internal.v_2
                            if (state != 2) {
                                val dataTarget: kotlin.jvm.internal.x_2
                                if (state == 0) {
                                    // The data ref is saved before suspending, so a resume at
                                    // state 1 can assign the result to it.
                                    holder = dataRef
                                    label = 1
                                    value = store.i(this)
                                    if (value === suspended) {
                                        return suspended
                                    }
                                    dataTarget = dataRef
                                } else {
                                    dataTarget = holder as kotlin.jvm.internal.x_2
                                    rd.a.f(value)
                                }
                                // Example: if store.i returns a value without suspending and the
                                // coordinator call then returns 5, the data ref holds that value
                                // and the version ref's a becomes 5, all in one pass.
                                dataTarget.a = value
                                val coordinator = store.h()
                                holder = versionRef
                                label = 2
                                value = coordinator.c(this)
                                if (value === suspended) {
                                    return suspended
                                }
                                versionTarget = versionRef
                            } else {
                                versionTarget = holder as kotlin.jvm.internal.v_2
                                rd.a.f(value)
                            }
                            versionTarget.a = (value as Number).toInt()
                            return rd.a0_2.a
                        } catch (failure: b5.b_2) {
                            // reading failed: write the current value back and keep the version it gets
                            holder = versionRef
                            label = 3
                            // If store.i threw, the data ref still holds whatever it had before
                            // this run, and that value is what gets passed with true.
                            value = store.j(dataRef.a, true, this)
                            if (value === suspended) {
                                return suspended
                            }
                        }
                    }
                    3 -> {
                        // State 3 restores the version ref from holder; the number that store.j
                        // returned is stored below.
                        versionRef = holder as kotlin.jvm.internal.v_2
                        rd.a.f(value)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Both the fallback path without suspension and the resume at state 3 end here.
                versionRef.a = (value as Number).toInt()
                return rd.a0_2.a
            }
            1 -> {
                val store = second as b5.a0_2
                val suspended = wd.a.COROUTINE_SUSPENDED
                var value = result
                val current: b5.d_2
                when (label) {
                    0, 1 -> {
                        if (label == 0) {
                            rd.a.f(value)
                            label = 1
                            // The entry comes from b5.a0_2.g on the first pass or as result at
                            // state 1, and is then given to the transform.
                            value = b5.a0_2.g(store, true, this)
                            if (value === suspended) {
                                return suspended
                            }
                        } else {
                            rd.a.f(value)
                        }
                        current = value as b5.d_2
                        val context = first as vd.h_2
                        // The transform, the entry and null are wrapped into one block that runs
                        // in the context from first. The entry is saved in holder, so a resume at
                        // state 2 has it.
                        val block = a1.k_2(third as ge.e_2, current, null)
                        holder = current
                        label = 2
                        value = xe.b0_2.F(context, block, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        current = holder as b5.d_2
                        rd.a.f(value)
                    }
                    // State 3 resumes after the write and returns the transformed value saved in
                    // holder, not the write's result.
                    3 -> {
                        val saved = holder
                        rd.a.f(value)
                        return saved
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val stored = current.b
                // A hash of b, 0 for null, that differs from c throws before anything is written.
                // For example, a c of 42 with b hashing to 17 throws.
                if ((stored?.hashCode() ?: 0) != current.c) {
                    throw IllegalStateException(
                        "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
                    )
                }
                // only changed data is written
                if (current.b != value) {
                    // The new value is saved, so a resume at state 3 returns it.
                    holder = value
                    label = 3
                    if (store.j(value, true, this) === suspended) {
                        return suspended
                    }
                }
                // When the data is unchanged, the transform's result is returned with no write.
                return value
            }
            2 -> {
                val scope: b5.d0_2 = second as b5.j0_2
                val file = scope.a
                val done = rd.a0_2.a
                val state = label
                val stream: FileOutputStream
                val owner: FileOutputStream
                when (state) {
                    0 -> {
                        rd.a.f(result)
                        // Opening the file truncates it. A FileNotFoundException is passed with
                        // the parent directory to eb.t1_2.R and the result is thrown; other
                        // exceptions are rethrown unchanged.
                        stream = try {
                            FileOutputStream(file)
                        } catch (e: Exception) {
                            throw if (e is FileNotFoundException) eb.t1_2.R(file.parent, e) else e
                        }
                        owner = stream
                    }
                    1 -> {
                        stream = first as FileOutputStream
                        owner = holder as FileOutputStream
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (state == 0) {
                        val serializer = scope.b
                        val output = b5.i1_2(stream)
                        // The stream is saved in holder and first, and label is set to 1 before
                        // the serializer call, so a resume at state 1 can sync and close the same
                        // stream.
                        holder = stream
                        first = stream
                        label = 1
                        serializer.c(third, output)
                    } else {
                        rd.a.f(result)
                    }
                    // Syncing the file descriptor before closing pushes the written bytes to the
                    // device before success is returned.
                    stream.fd.sync()
                } catch (e: Throwable) {
                    // close the stream with the failure as cause, then rethrow it
                    try {
                        eb.t1_2.n(owner, e)
                        throw e
                    } catch (closing: Exception) {
                        throw if (closing is FileNotFoundException) eb.t1_2.R(file.parent, closing) else closing
                    }
                }
                try {
                    // On success the stream is passed with a null cause. A FileNotFoundException
                    // from this step is wrapped the same way as an open failure.
                    eb.t1_2.n(owner, null)
                    return done
                } catch (e: Exception) {
                    throw if (e is FileNotFoundException) eb.t1_2.R(file.parent, e) else e
                }
            }
            3 -> {
                // A resume at label 1 returns the API result unchanged; label 0 builds and sends
                // the request.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rd.a.f(result)
                    return result
                }
                rd.a.f(result)
                val api = (holder as ConfigRepository).citiesApi
                val firstValue = first as String
                val secondValue = second as String
                val thirdValue = third as String
                // The hash is taken over the three strings joined with no separator. For example,
                // "a", "b" and "c" hash the string "abc".
                val request = GetCitiesRequestEntity(
                    firstValue,
                    secondValue,
                    thirdValue,
                    HashUtils.generateHash(firstValue + secondValue + thirdValue)
                )
                label = 1
                // The call's return value, whether a result or COROUTINE_SUSPENDED, goes back as
                // is, with label already 1.
                return api.getSpecialOptions(request, this)
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rd.a.f(result)
                    return result
                }
                rd.a.f(result)
                val api = (holder as DeviceRepository).constantsApi
                val firstValue = first as String
                val secondValue = second as String
                val thirdValue = third as String
                // Same request shape and hash as kind 3, sent to the constants API.
                val request = GetConstantsRequestEntity(
                    firstValue,
                    secondValue,
                    thirdValue,
                    HashUtils.generateHash(firstValue + secondValue + thirdValue)
                )
                label = 1
                return api.getDefaultConstants(request, this)
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rd.a.f(result)
                    return result
                }
                rd.a.f(result)
                val service = (holder as AnalyticsApi).service
                // Unlike kinds 3 and 4, no hash is added to this request; the list in third is
                // passed as is.
                val request = PutDurationRequestEntity(first as String, second as String, third as ArrayList<*>)
                label = 1
                return service.putDuration(request, this)
            }
        }
    }
}
