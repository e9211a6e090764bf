package app.search4

/*
 * Kind 1 of the R8-merged InstallCheckCoroutine, moved whole out of app/search4/InstallCheckCoroutine.kt:
 * Compose foundation's clickable press handler; build/excluded.txt names the reason.
 */
class InstallCheckCoroutineKinds : xd.i_2, ge.e_2 {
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

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return (l(receiver, completion as vd.c_2) as InstallCheckCoroutineKinds).n(rd.a0_2.a)
    }

    public override fun l(receiver: Any?, completion: vd.c_2): vd.c_2 {
        val created = InstallCheckCoroutineKinds(
                lastCheck as w.e2_2,
                cutoff,
                pending as y.i_2,
                source as u.f_2,
                completion
            )
        created.scope = receiver
        return created
    }

    public override fun n(result: Any?): Any? {
        when (kind) {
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
