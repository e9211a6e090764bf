/*
 * Runs a suspend routine written as a state machine that may log "First search after installation"
 * once. It reads install time, search time and a logged flag from SearchPreferences, and stores
 * the current time when no search time exists. It then reads a day count from settings and logs
 * the event only if the search lies within that many days of install, after which it writes
 * FIRST_SEARCH_LOGGED_KEY as true. invoke builds a fresh copy through l and starts it with n, and
 * invokeSuspend reenters n with each resumed result. phase chooses the branch to resume, while the
 * fields carry local values across each suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.search4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import preferences.SearchPreferences

/**
 * Suspend block with two variants: kind 0 logs the first search made after installation,
 * kind 1 emits the press, release or cancel interactions of a pointer press (moved whole to
 * InstallCheckCoroutineKinds.kt).
 */
class InstallCheckCoroutine : xd.i_2, ge.e_2 {
    /**
     * Across suspensions, cached holds alreadyLogged, lastCheck holds installTime, pending holds
     * the newly stored search time and cutoff holds now.
     */
    var cached: Boolean = false
    var phase: Int = 0
    var scope: Any? = null
    val kind: Int
    val source: Any
    var lastCheck: Any? = null
    var cutoff: Long = 0L
    var pending: Any? = null

    /**
     * Only this constructor exists and it fixes kind at 0, so the else branches in l and n are the
     * ones that run.
     */
    constructor(source: SearchViewModel, continuation: vd.c_2?) : super(2, continuation) {
        kind = 0
        this.source = source
    }

    /**
     * Every call runs a new instance bound to receiver, starting with rd.a0_2.a as its result, so
     * phase and the other fields of this object stay untouched.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return (l(receiver, completion as vd.c_2) as InstallCheckCoroutine).n(rd.a0_2.a)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        l(value, completion as vd.c_2) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = n(result.value)

    /**
     * The copy carries over only source and completion, so phase starts at 0 and every saved field
     * starts empty.
     */
    fun l(receiver: Any?, completion: vd.c_2): InstallCheckCoroutine {
        val created = when (kind) {
            else -> InstallCheckCoroutine(source as SearchViewModel, completion)
        }
        created.scope = receiver
        return created
    }

    fun n(result: Any?): Any? {
        when (kind) {
            else -> {
                val viewModel = source as SearchViewModel
                val coroutineScope = scope as xe.y_2?
                val suspended = wd.a.COROUTINE_SUSPENDED
                var now = 0L
                var alreadyLogged = false
                var installTime: Long? = null
                var times: Any? = null
                var days: Any? = null
                // Step to continue with once the state of the resumed phase is restored
                var stage: Int
                when (phase) {
                    0 -> {
                        rd.a.f(result)
                        val searchTimes = viewModel.searchTimes
                        scope = coroutineScope
                        phase = 1
                        // phase is set before the call because this object is the continuation, so
                        // a later resume reenters n in branch 1 with the Triple as result.
                        times = (suspend { (searchTimes.instance as SearchPreferences).getInstallAndSearchTimes() }).startCoroutineUninterceptedOrReturn(this)
                        if (times === suspended) return suspended
                        stage = 1
                    }
                    1 -> {
                        rd.a.f(result)
                        times = result
                        stage = 1
                    }
                    // Resuming after the search time was written restores now from pending, which
                    // holds the same currentTime that was stored.
                    2 -> {
                        alreadyLogged = cached
                        val searchTime = pending as Long
                        installTime = lastCheck as Long?
                        rd.a.f(result)
                        now = searchTime
                        stage = 2
                    }
                    // Resuming after the settings read takes the day count from result and
                    // restores now from cutoff.
                    3 -> {
                        now = cutoff
                        alreadyLogged = cached
                        installTime = lastCheck as Long?
                        rd.a.f(result)
                        days = result
                        stage = 3
                    }
                    4 -> {
                        rd.a.f(result)
                        return rd.a0_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The Triple holds install time, search time and the logged flag, in that order;
                // anything else fails the cast.
                if (stage == 1) {
                    val sValue = times as Triple<*, *, *>
                    installTime = sValue.first as Long?
                    val searchTime = sValue.second as Long?
                    alreadyLogged = sValue.third as Boolean
                    if (alreadyLogged) return rd.a0_2.a
                    if (searchTime != null) {
                        now = searchTime
                    } else {
                        // No search time stored yet: store the current time
                        val currentTime: Long = System.currentTimeMillis()
                        val searchTimeStore = viewModel.searchTimeStore
                        // Each field must be set before phase changes and the store call starts,
                        // because a suspended call resumes in branch 2 and rebuilds its locals
                        // from them.
                        scope = null
                        lastCheck = installTime
                        pending = currentTime
                        cached = alreadyLogged
                        cutoff = currentTime
                        phase = 2
                        val saved = (suspend { e6.y_2.t(
                            (searchTimeStore.instance as SearchPreferences).dataStore,
                            SearchPreferences.SEARCH_TIME_KEY,
                            currentTime
                        ) }).startCoroutineUninterceptedOrReturn(this)
                        if (saved === suspended) return suspended
                        now = currentTime
                    }
                    stage = 2
                }
                if (stage == 2) {
                    // Without a stored install time, nothing is logged or written.
                    if (installTime == null) return rd.a0_2.a
                    val settings = viewModel.settings
                    scope = null
                    lastCheck = installTime
                    pending = null
                    cached = alreadyLogged
                    cutoff = now
                    phase = 3
                    days = (suspend { settings.readSetting() }).startCoroutineUninterceptedOrReturn(this)
                    if (days === suspended) return suspended
                }
                // The day count becomes milliseconds: for example, 7 days gives 7 × 86400 × 1000 =
                // 604,800,000.
                val threshold = (days as Number).toInt() * 86400 * 1000L
                // With a 7-day threshold and install at 0, now = 604,800,000 still logs because
                // equal is not greater, while 604,800,001 returns without logging.
                if (now - installTime!! > threshold) return rd.a0_2.a
                // The event is logged before the flag write starts, so it is logged even if that
                // write has not finished.
                viewModel.logEvent("First search after installation")
                val firstSearchStore = viewModel.firstSearchStore
                scope = null
                lastCheck = null
                cached = alreadyLogged
                cutoff = now
                phase = 4
                val saved = (suspend { e6.y_2.t(
                    (firstSearchStore.instance as SearchPreferences).dataStore,
                    SearchPreferences.FIRST_SEARCH_LOGGED_KEY,
                    true
                ) }).startCoroutineUninterceptedOrReturn(this)
                // phase 4 is set before this write, so resuming from it ends in branch 4 with
                // rd.a0_2.a.
                return if (saved === suspended) suspended else rd.a0_2.a
            }
        }
    }
}
