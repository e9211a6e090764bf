/*
 * Runs four suspending pointer and sequence routines as one resumable state machine, selected by
 * variant. invoke builds a fresh instance through l, which copies the captured inputs and stores
 * the first argument, then starts it with n(Unit). n switches on variant and then on label, the
 * last suspension point. saved and savedExtra carry locals across suspensions, and returning
 * COROUTINE_SUSPENDED hands control back until n is called again with the resumed value.
 */
package app.textfield

import app.textfield.g1_2
import java.util.concurrent.CancellationException

class PointerGestureCoroutine : xd.h_2, Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var saved: Any? = null

    @JvmField
    val variant: Int

    @JvmField
    val captured: Any?

    @JvmField
    var savedExtra: Any? = null

    constructor(captured: Any?, completion: vd.c_2?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.captured = captured
    }

    constructor(pass: m2.n_2, outcome: kotlin.jvm.internal.x_2, completion: vd.c_2?) : super(2, completion) {
        this.variant = 3
        this.savedExtra = pass
        this.captured = outcome
    }

    constructor(context: vd.h_2, block: Function2<Any?, Any?, Any?>, completion: vd.c_2?) : super(2, completion) {
        this.variant = 1
        this.savedExtra = context
        this.captured = block as xd.h_2
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Variant 2 expects an ne.j first argument and the others an m2.o0_2; a wrong type throws
        // ClassCastException before any step runs.
        return when (variant) {
            0 -> (l(p1 as m2.o0_2, p2 as vd.c_2) as PointerGestureCoroutine).n(Unit)
            1 -> (l(p1 as m2.o0_2, p2 as vd.c_2) as PointerGestureCoroutine).n(Unit)
            2 -> (l(p1 as ne.j, p2 as vd.c_2) as PointerGestureCoroutine).n(Unit)
            else -> (l(p1 as m2.o0_2, p2 as vd.c_2) as PointerGestureCoroutine).n(Unit)
        }
    }

    /**
     * Creates a new instance for each invocation, copying the per-variant inputs and storing the
     * argument, so each call to invoke runs its own state rather than this object's.
     */
    @Suppress("UNCHECKED_CAST")
    override fun l(value: Any?, completion: vd.c_2): vd.c_2 {
        when (variant) {
            0 -> {
                val created = PointerGestureCoroutine(captured as g1_2, completion, 0)
                created.saved = value
                return created
            }

            1 -> {
                val created = PointerGestureCoroutine(
                    savedExtra as vd.h_2,
                    (captured as xd.h_2) as Function2<Any?, Any?, Any?>,
                    completion,
                )
                created.saved = value
                return created
            }

            2 -> {
                val created = PointerGestureCoroutine(captured as ne.l_2, completion, 2)
                created.savedExtra = value
                return created
            }

            else -> {
                val created = PointerGestureCoroutine(
                    savedExtra as m2.n_2,
                    captured as kotlin.jvm.internal.x_2,
                    completion,
                )
                created.saved = value
                return created
            }
        }
    }

    /**
     * Each branch reads saved, savedExtra and label back after a resume and writes them before
     * every suspending call; rd.a.f(result) is applied to each resumed value before it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun n(result: Any?): Any? {
        when (this.variant) {
            0 -> {
                // Reports the start of a press and its end once the first pointer is no longer pressed.
                val observer = captured as g1_2
                val suspended = wd.a.COROUTINE_SUSPENDED
                val scope: m2.o0_2
                val down: m2.v_2
                var event: Any? = null
                var hasEvent: Boolean
                if (label == 2) {
                    down = savedExtra as m2.v_2
                    scope = saved as m2.o0_2
                    rd.a.f(result)
                    event = result
                    hasEvent = true
                } else {
                    val firstDown: Any?
                    if (label == 1) {
                        scope = saved as m2.o0_2
                        rd.a.f(result)
                        firstDown = result
                    } else if (label == 0) {
                        rd.a.f(result)
                        scope = saved as m2.o0_2
                        saved = scope
                        label = 1
                        // label becomes 1 before the call, so if it suspends, the later resume
                        // enters the label 1 branch with the result as firstDown; a direct result
                        // continues here.
                        firstDown = w.i3_2.c(scope, this, 2)
                        if (firstDown === suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    down = firstDown as m2.v_2
                    // Runs once per gesture, after the first down and before any further event, so
                    // resuming at label 2 never repeats it.
                    observer.d()
                    hasEvent = false
                }
                while (true) {
                    if (hasEvent) {
                        val changes = (event as m2.m_2).a as List<*>
                        var stillPressed = false
                        for (i in 0 until changes.size) {
                            val change = changes[i] as m2.v_2
                            // The press holds only while some change has an a_2 matching the first
                            // down's under m2.u_2.e and its d flag set; e.g. an event listing only
                            // other pointers, or the matching one with d false, calls observer.b
                            // and ends the routine.
                            if (m2.u_2.e(change.a_2, down.a_2) && change.d) {
                                stillPressed = true
                                break
                            }
                        }
                        if (!stillPressed) {
                            observer.b()
                            return Unit
                        }
                    }
                    saved = scope
                    savedExtra = down
                    label = 2
                    // Locals and label 2 are saved first because a resume re-enters at the label 2
                    // branch and rebuilds down and scope from them.
                    event = scope.b(m2.n_2.Main, this)
                    if (event === suspended) {
                        return suspended
                    }
                    hasEvent = true
                }
            }

            1 -> {
                // Runs the gesture block repeatedly while the context is active, waiting for all pointers up in between.
                val context = savedExtra as vd.h_2
                val pass = m2.n_2.Final
                val suspended = wd.a.COROUTINE_SUSPENDED
                val scope: m2.o0_2
                var failure: CancellationException? = null
                var step: Int
                // step chooses where the loop continues: 1 runs the block, 2 waits after a normal
                // run, and 0 handles a recorded cancellation.
                when (label) {
                    0 -> {
                        rd.a.f(result)
                        scope = saved as m2.o0_2
                        step = 1
                    }

                    1 -> {
                        scope = saved as m2.o0_2
                        // A CancellationException thrown while resuming from the block is recorded
                        // and routed to step 0 instead of ending the routine.
                        step = try {
                            rd.a.f(result)
                            2
                        } catch (e: CancellationException) {
                            failure = e
                            0
                        }
                    }

                    2 -> {
                        scope = saved as m2.o0_2
                        step = try {
                            rd.a.f(result)
                            1
                        } catch (e: CancellationException) {
                            failure = e
                            0
                        }
                    }

                    3 -> {
                        scope = saved as m2.o0_2
                        rd.a.f(result)
                        step = 1
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    when (step) {
                        0 -> {
                            // A cancellation is rethrown only when xe.b0_2.t reports the context
                            // inactive; otherwise it is swallowed, the routine awaits w.g_2.f with
                            // the Final pass under label 3, and the block runs again.
                            if (!xe.b0_2.t(context)) {
                                throw failure!!
                            }
                            saved = scope
                            label = 3
                            if (w.g_2.f(scope, pass, this) === suspended) {
                                return suspended
                            }
                            step = 1
                        }

                        1 -> {
                            // Checked before every run of the block, so the loop ends normally
                            // once the context is inactive; e.g. block completes, label 2 wait,
                            // block again, until this check fails.
                            if (!xe.b0_2.t(context)) {
                                return Unit
                            }
                            step = try {
                                val block = captured as xd.h_2
                                saved = scope
                                label = 1
                                if ((block as Function2<Any?, Any?, Any?>).invoke(scope, this) === suspended) {
                                    return suspended
                                }
                                2
                            } catch (e: CancellationException) {
                                failure = e
                                0
                            }
                        }

                        else -> {
                            step = try {
                                saved = scope
                                label = 2
                                if (w.g_2.f(scope, pass, this) === suspended) {
                                    return suspended
                                }
                                1
                            } catch (e: CancellationException) {
                                failure = e
                                0
                            }
                        }
                    }
                }
            }

            2 -> {
                // Yields items from the source until it returns null.
                var item: Any? = null
                val sequenceScope: ne.j
                var resumed: Boolean
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    item = saved
                    sequenceScope = savedExtra as ne.j
                    rd.a.f(result)
                    resumed = true
                } else {
                    rd.a.f(result)
                    sequenceScope = savedExtra as ne.j
                    resumed = false
                }
                while (true) {
                    // After a resume, item holds the value just yielded, so a non-null item loops
                    // back for the next one, while the null set when the source runs dry ends the
                    // routine; e.g. a source returning A, B, then null yields A and B and returns
                    // Unit.
                    if (resumed) {
                        if (item != null) {
                            resumed = false
                            continue
                        }
                        return Unit
                    }
                    val next = (captured as ne.l_2).invoke()
                    if (next == null) {
                        item = null
                        resumed = true
                        continue
                    }
                    savedExtra = sequenceScope
                    saved = next
                    label = 1
                    // The call's result is not inspected; the routine always suspends after
                    // handing next to sequenceScope.b.
                    sequenceScope.b(next, this)
                    return wd.a.COROUTINE_SUSPENDED
                }
            }

            else -> {
                // Waits until all pointers are up, a deep press happens, or the gesture is consumed or leaves the bounds.
                val outcome = captured as kotlin.jvm.internal.x_2
                // outcome.a is written just before each Unit return and then holds w.s1_2(...),
                // w.t1_2.a or this value.
                val canceled = w.r1_2.a
                val suspended = wd.a.COROUTINE_SUSPENDED
                val scope: m2.o0_2
                var finalEvent: Any? = null
                var mainEvent: Any? = null
                var step: Int
                // Label 1 resumes with the event read using the stored pass, and label 2 with the
                // Final pass event; each feeds the matching step.
                when (label) {
                    0 -> {
                        rd.a.f(result)
                        scope = saved as m2.o0_2
                        step = 0
                    }

                    1 -> {
                        scope = saved as m2.o0_2
                        rd.a.f(result)
                        mainEvent = result
                        step = 1
                    }

                    2 -> {
                        scope = saved as m2.o0_2
                        rd.a.f(result)
                        finalEvent = result
                        step = 2
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    when (step) {
                        0 -> {
                            val pass = savedExtra as m2.n_2
                            saved = scope
                            label = 1
                            mainEvent = scope.b(pass, this)
                            if (mainEvent === suspended) {
                                return suspended
                            }
                            step = 1
                        }

                        1 -> {
                            val event = mainEvent as m2.m_2
                            val changes = event.a as List<*>
                            var anyDown = false
                            for (i in 0 until changes.size) {
                                // anyDown turns true at the first change that fails m2.u_2.c; if
                                // none fails, the first change is wrapped in w.s1_2 as the
                                // outcome.
                                if (!m2.u_2.c(changes[i] as m2.v_2)) {
                                    anyDown = true
                                    break
                                }
                            }
                            if (!anyDown) {
                                outcome.a = w.s1_2(changes[0] as m2.v_2)
                                return Unit
                            }
                            // Tested after the all-up check, so an event in which every change
                            // passes m2.u_2.c still ends with w.s1_2 even if c is 2.
                            if (event.c == 2) {
                                outcome.a = w.t1_2.a
                                return Unit
                            }
                            for (i in 0 until changes.size) {
                                val change = changes[i] as m2.v_2
                                // Any change reporting b(), or one that m2.u_2.f flags against
                                // scope.f.y and scope.c(), ends the wait as canceled.
                                if (change.b() || m2.u_2.f(change, scope.f.y, scope.c())) {
                                    outcome.a = canceled
                                    return Unit
                                }
                            }
                            saved = scope
                            label = 2
                            // The routine awaits the Final pass event only when the main event has
                            // passed every check.
                            finalEvent = scope.b(m2.n_2.Final, this)
                            if (finalEvent === suspended) {
                                return suspended
                            }
                            step = 2
                        }

                        else -> {
                            val changes = (finalEvent as m2.m_2).a as List<*>
                            for (i in 0 until changes.size) {
                                if ((changes[i] as m2.v_2).b()) {
                                    outcome.a = canceled
                                    return Unit
                                }
                            }
                            // No change in the Final pass event reported b(), so step 0 reads the
                            // next event with the stored pass.
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
