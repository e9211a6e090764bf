package app.search4

import preferences.SearchPreferences

/**
 * Suspend block with two variants: kind 0 logs the first search made after installation,
 * kind 1 emits the press, release or cancel interactions of a pointer press.
 */
class InstallCheckCoroutine : xd.i_2, ge.e_2 {
    /**
     * Kind 0 uses these fields to carry locals across a suspension: cached holds alreadyLogged,
     * lastCheck the install time, and pending and cutoff the search time. In kind 1, lastCheck,
     * cutoff, pending and source keep the constructor arguments unchanged, and scope holds the
     * started job or the release still to be sent.
     */
    var cached: Boolean = false
    var phase: Int = 0
    var scope: Any? = null
    val kind: Int
    val source: Any
    var lastCheck: Any? = null
    var cutoff: Long = 0L
    var pending: Any? = null

    constructor(source: SearchViewModel, continuation: vd.c_2) : super(2, continuation) {
        kind = 0
        this.source = source
    }

    constructor(
        releaseScope: w.e2_2,
        pressPosition: Long,
        interactionSource: y.i_2,
        node: u.f_2,
        continuation: vd.c_2
    ) : super(2, continuation) {
        kind = 1
        lastCheck = releaseScope
        cutoff = pressPosition
        pending = interactionSource
        source = node
    }

    /**
     * invoke never resumes this instance. l builds a fresh copy holding the receiver, and that
     * copy starts at phase 0.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return (l(receiver, completion as vd.c_2) as InstallCheckCoroutine).n(rd.a0_2.a)
    }

    public override fun l(receiver: Any?, completion: vd.c_2): vd.c_2 {
        val created = when (kind) {
            0 -> InstallCheckCoroutine(source as SearchViewModel, completion)
            else -> InstallCheckCoroutine(
                lastCheck as w.e2_2,
                cutoff,
                pending as y.i_2,
                source as u.f_2,
                completion
            )
        }
        created.scope = receiver
        return created
    }

    /**
     * Before each suspending call, the phase to resume at and the live locals are stored. A
     * resumed call restores them and then continues from stage.
     */
    public override fun n(result: Any?): Any? {
        when (kind) {
            0 -> {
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
                        // phase is set to 1 before the read, so a suspended read resumes in phase
                        // 1 with the triple as result.
                        times = (searchTimes.instance as SearchPreferences).getInstallAndSearchTimes(this)
                        if (times === suspended) return suspended
                        stage = 1
                    }
                    1 -> {
                        rd.a.f(result)
                        times = result
                        stage = 1
                    }
                    2 -> {
                        alreadyLogged = cached
                        val searchTime = pending as Long
                        installTime = lastCheck as Long?
                        rd.a.f(result)
                        now = searchTime
                        stage = 2
                    }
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
                // The stored triple holds the install time, the first search time and whether the
                // event was already logged. If the event was already logged, the block ends at
                // once.
                if (stage == 1) {
                    val sValue = times as rd.q_2
                    installTime = sValue.a as Long?
                    val searchTime = sValue.b as Long?
                    alreadyLogged = sValue.c as Boolean
                    if (alreadyLogged) return rd.a0_2.a
                    // The first stored search time is kept, so later runs are judged by that time,
                    // not by the current one.
                    if (searchTime != null) {
                        now = searchTime
                    } else {
                        // No search time stored yet: store the current time
                        val currentTime: Long = System.currentTimeMillis()
                        val searchTimeStore = viewModel.searchTimeStore
                        scope = null
                        lastCheck = installTime
                        pending = currentTime
                        cached = alreadyLogged
                        cutoff = currentTime
                        phase = 2
                        // Phase 2 restores now from pending, so the same stored time is used even
                        // when this write suspends.
                        val saved = e6.y_2.t(
                            (searchTimeStore.instance as SearchPreferences).dataStore,
                            SearchPreferences.SEARCH_TIME_KEY,
                            currentTime,
                            this
                        )
                        if (saved === suspended) return suspended
                        now = currentTime
                    }
                    stage = 2
                }
                if (stage == 2) {
                    // Without an install time, nothing is logged or saved.
                    if (installTime == null) return rd.a0_2.a
                    val settings = viewModel.settings
                    scope = null
                    lastCheck = installTime
                    pending = null
                    cached = alreadyLogged
                    cutoff = now
                    phase = 3
                    days = settings.readSetting(this)
                    if (days === suspended) return suspended
                }
                // days is a whole number of days turned into milliseconds: 7 gives 7 × 86400 ×
                // 1000 = 604,800,000. A search 3 days after install (259,200,000 ms) falls inside
                // that window. A search exactly at the limit is still logged, because the test is
                // strictly greater.
                val threshold = (days as Number).toInt() * 86400 * 1000L
                if (now - installTime!! > threshold) return rd.a0_2.a
                viewModel.logEvent("First search after installation")
                val firstSearchStore = viewModel.firstSearchStore
                scope = null
                lastCheck = null
                cached = alreadyLogged
                cutoff = now
                phase = 4
                // The logged flag is written after the event, so the next run returns at the
                // alreadyLogged check.
                val saved = e6.y_2.t(
                    (firstSearchStore.instance as SearchPreferences).dataStore,
                    SearchPreferences.FIRST_SEARCH_LOGGED_KEY,
                    true,
                    this
                )
                return if (saved === suspended) suspended else rd.a0_2.a
            }
            else -> {
                val node = source as u.f_2
                val interactionSource = pending as y.i_2
                val suspended = wd.a.COROUTINE_SUSPENDED
                var release: y.l_2? = null
                var pressed = false
                var job: xe.e1_2? = null
                var awaited: Any? = null
                // Step to continue with once the state of the resumed phase is restored
                var stage: Int
                when (phase) {
                    0 -> {
                        rd.a.f(result)
                        // The job started here gets the press position, while this block waits on
                        // releaseScope.g for the pressed flag.
                        job = xe.b0_2.w(
                            scope as xe.y_2,
                            null,
                            d0.a0_2(node, cutoff, interactionSource, null, 4),
                            3
                        )
                        val releaseScope = lastCheck as w.e2_2
                        // scope holds the job across the wait so that phase 1 can take it back.
                        scope = job
                        phase = 1
                        awaited = releaseScope.g(this)
                        if (awaited === suspended) return suspended
                        stage = 1
                    }
                    1 -> {
                        job = scope as xe.e1_2
                        rd.a.f(result)
                        awaited = result
                        stage = 1
                    }
                    2 -> {
                        pressed = cached
                        rd.a.f(result)
                        stage = 2
                    }
                    3 -> {
                        release = scope as y.l_2
                        rd.a.f(result)
                        stage = 3
                    }
                    // node.B is set to null on every way this block finishes, including after the
                    // end interaction sent in phase 5.
                    4, 5 -> {
                        rd.a.f(result)
                        node.B = null
                        return rd.a0_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (stage == 1) {
                    pressed = awaited as Boolean
                    if (!job!!.c()) {
                        // The delayed press already ran: end the current press, if any
                        val press = node.B
                        if (press != null) {
                            // When pressed is true, the end interaction is a y.l_2, the same type
                            // the release path below sends; otherwise it is a y.j.
                            val end: y.h_2 = if (pressed) y.l_2(press) else y.j(press)
                            scope = null
                            phase = 5
                            if (interactionSource.a(end, this) === suspended) return suspended
                        }
                        node.B = null
                        return rd.a0_2.a
                    }
                    // Otherwise i is called on the job with null, and the block waits on Q before
                    // going on. pressed is kept in cached over that wait.
                    scope = null
                    cached = pressed
                    phase = 2
                    job.i(null)
                    if (job.Q(this) === suspended) return suspended
                    stage = 2
                }
                if (stage == 2) {
                    if (!pressed) {
                        node.B = null
                        return rd.a0_2.a
                    }
                    // Here the press is sent at cutoff, the press position, and is then followed
                    // by its matching y.l_2 release, both on interactionSource.
                    val press = y.k_2(cutoff)
                    release = y.l_2(press)
                    // The release is kept in scope so that phase 3 can send it after the press
                    // goes out.
                    scope = release
                    phase = 3
                    if (interactionSource.a(press, this) === suspended) return suspended
                }
                scope = null
                phase = 4
                if (interactionSource.a(release!!, this) === suspended) return suspended
                node.B = null
                return rd.a0_2.a
            }
        }
    }
}
