package app.ui

import android.graphics.drawable.Drawable
import android.view.autofill.AutofillValue
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.serialization.descriptors.SerialDescriptor
import app.feedback.FeedbackViewEvent
import app.feedback.FeedbackViewModel
import app.stories.ClickEvent
import app.stories.StoriesViewModel
import app.actions.OfferLoader
import app.actions.FavoritesDao
import app.actions.ActionCache
import app.sites.data.SiteInfoEntity
import app.sites.data.SiteWithOffersEntity
import app.sites.data.OfferUIDataEntity
import app.sites.data.OfferUIFullDataEntity
import app.sites.data.SiteEntity
import app.sites.data.SiteFullData
import p1.f_2
import app.cities.CitiesViewModel
import app.cities.CityViewEvent
import app.flow.ProviderFactory

// Runs one of several lambda bodies, chosen by caseIndex; receiver is the value the body captured.
class MultiLambdaKinds(@JvmField val caseIndex: Int, @JvmField val receiver: Any?) : Function1<Any?, Any?> {

    // The third argument is accepted but not stored.
    constructor(caseIndex: Int, receiver: Any?, @Suppress("UNUSED_PARAMETER") extra: Any?) : this(caseIndex, receiver)

    /**
     * Each case casts receiver and p1 to the types its body expects, so a mismatched pair throws
     * ClassCastException. Any caseIndex outside 0 to 28 falls to the last branch. Cases run only
     * for side effects return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val changeList = receiver as g1.e_2
                val nd = p1 as q2.j1_2
                val d = changeList.a
                // Only the first c entries of a are visited, not the whole array. p1 is cast but
                // not used further.
                for (i in 0 until changeList.c) {
                    (d[i] as q2.u0_2).d()
                }
                Unit
            }
            4 -> {
                val holder = receiver  as b5.a0_2
                run {
                    val old = holder.j
                    val t = p1 as Throwable?
                    if (t != null) holder.h.d(b5.k0_2(t))
                    // The lazy value is closed only if it was already created. Reading it
                    // otherwise would create it just to close it.
                    if (old.isInitialized()) (old.value as b5.h0_2).close()
                }
                Unit
            }
            5 -> {
                val provider = receiver  as cf.d_2
                b5.s0_2(provider.a, p1 as File)
            }
            6 -> {
                val state = receiver as c0.z_2
                run {
                    var offset = -(p1 as Float)
                    var consumed = 0f
                    // A zero offset passes both checks. A negative offset runs only when state.d()
                    // is true, and a positive one only when state.b() is true; otherwise nothing
                    // is consumed and 0 is returned.
                    if ((!(offset < 0f) || state.d()) && (!(offset > 0f) || state.b())) {
                        // Leftover pending scroll at this point is only reported through z.b_2.c.
                        // The drag still goes on and adds the new offset to it.
                        if (!(Math.abs(state.h) <= 0.5f)) {
                            z.b_2.c("entered drag with non-zero pending scroll")
                        }
                        state.d = true

                        // the accumulated pending scroll is only applied once it exceeds 0.5
                        state.h += offset
                        if (Math.abs(state.h) > 0.5f) {
                            val delta = state.h
                            val inDirection = Math.round(delta)
                            var item: c0.s_2? = null
                            val candidate = (state.f.value as c0.s_2).f(inDirection, !state.b)
                            if (candidate != null) {
                                val pending = state.c
                                // When state.c is set, the candidate is used only if state.c can
                                // also move in the same direction. Then both advance together;
                                // otherwise item stays null and the fallback branch runs.
                                if (pending != null) {
                                    val potential = pending.f(inDirection, true)
                                    if (potential != null) {
                                        state.c = potential
                                        item = candidate
                                    }
                                } else {
                                    item = candidate
                                }
                            }
                            if (item != null) {
                                state.g(item, state.b, true)
                                state.v.value = Unit
                                // The first argument is zero unless state.g changed state.h. The
                                // same before-and-after difference is passed in the branch below.
                                state.i(delta - state.h, item)
                            }
                            else {
                                state.k?.k()
                                state.i(delta - state.h, state.h())
                            }
                        }

                        // If more than 0.5 is still pending, it is taken off this call's
                        // consumption and discarded. Example: offset 2.0 with 1.2 left pending
                        // gives consumed 0.8. The caller sees the negated value because offset was
                        // negated on entry.
                        if (!(Math.abs(state.h) <= 0.5f)) {
                            offset -= state.h
                            state.h = 0f
                        }
                        consumed = offset
                    }
                    -consumed
                }
            }
            7 -> {
                val layout = receiver as d0.i0_2
                val node = p1 as e1.i0_2
                // node is cast but not passed on. Only layout reaches d.c_2, with the first
                // argument 1.
                d.c_2(1, layout)
            }
            8 -> {
                val node = receiver as d0.s0_2
                val builder = p1 as e1.i0_2
                // builder is cast but not passed on. Only node reaches d.c_2, with the first
                // argument 3.
                d.c_2(3, node)
            }
            10 -> {
                val h = receiver  as d7.e_2
                // p1 is ignored, and the call only sets h.l.
                h.l = true
                Unit
            }
            11 -> {
                val h = receiver  as e0.i0_2
                run {
                    val delta = p1 as Float
                    val controller = h.b
                    // This guards division by zero. When controller.n() is 0, zero is passed on
                    // and the position does not move. Example: delta 250 with n() = 100 passes 2.5
                    // to ie.a.C.
                    val steps = ie.a.C(if (controller.n() != 0) delta / controller.n() else 0f)
                    controller.s.i(controller.j((controller.d.d as e1.g1_2).h() + steps))
                }
                Unit
            }
            13 -> {
                val r = receiver  as e1.b2_2
                run {
                    val t = p1 as Throwable?
                    val ce = CancellationException("Recomposer effect job completed")
                    // The throwable may be null. The new exception has no cause of its own yet, so
                    // initCause succeeds either way.
                    ce.initCause(t)
                    // The lock is held while reading r.d and changing state, so the two branches
                    // see a consistent r.d.
                    synchronized(r.c) {
                        val job = r.d
                        // With a job present, the state goes to ShuttingDown and the job is
                        // cancelled with ce. The final transition is left to the registered
                        // callback.
                        if (job != null) {
                            r.u.k(null, e1.x1_2.ShuttingDown)
                            job.i(ce)
                            r.r = null
                            job.t(PairedLambda(24, r, t))
                        }
                        else {
                            // Without a job, ce is kept in r.e and the state goes straight to
                            // ShutDown.
                            r.e = ce
                            r.u.k(null, e1.x1_2.ShutDown)
                        }
                    }
                }
                Unit
            }
            14 -> {
                val target = receiver as p.i0_2
                // g(4) is called only when p1 is a q1.w_2, but target.a gets p1 in every case,
                // including null.
                val node = p1 as? q1.w_2
                if (node != null) node.g(4)
                target.a(p1)
                Unit
            }
            15 -> {
                val target = receiver as e6.r_2
                target.i = p1 as o6.a
                Unit
            }
            17 -> {
                val node = receiver as a3.z_2
                val event = p1 as t1.f_2
                val autofillValue: AutofillValue = event.a
                // Only toggle values set the state. Text, list and date values return false and
                // leave the node unchanged.
                val toggle: Boolean? = if (autofillValue.isToggle) autofillValue.toggleValue else null
                if (toggle != null) {
                    val state = if (toggle) c3.a.On else c3.a.Off
                    node.c(a3.v_2.J, state)
                    true
                }
                else false
            }
            18 -> {
                val m = receiver  as h3.j
                val params = p1 as h3.z_2
                // The lookup uses a copy of params with its first field replaced by null, and
                // returns the resulting value.
                m.a(h3.z_2(null, params.b, params.c, params.d, params.e)).value
            }
            19 -> {
                val helper = receiver as t0.j
                val node = p1 as a3.z_2
                node.c(t0.b0_2.c, t0.a0_2(
                    i0.l0_2.Cursor,
                    helper.a(),
                    t0.z_2.Middle,
                    true,
                ))
                Unit
            }
            20 -> {
                val range = receiver as i0.q1_2
                run {
                    val delta = p1 as Float
                    // This clamps so range.a stays between 0 and range.b, and returns only the
                    // part actually applied. Example: a = 80, b = 100, delta = 30 gives 110. That
                    // is clamped to 100, so 20 is applied and returned. With delta = -90 the
                    // result is -10, so -80 is applied and a ends at 0.
                    val resultDelta = (range.a.h() + delta).let { calculated ->
                        when {
                            calculated > range.b.h() -> range.b.h() - range.a.h()
                            calculated < 0f -> -range.a.h()
                            else -> delta
                        }
                    }

                    range.a.i(range.a.h() + resultDelta)
                    resultDelta
                }
            }
            22 -> {
                val serializer = receiver as jf.c_2
                run {
                    val wrap = p1 as lf.a
                    // The descriptor gets two elements, "type" then "value". The value
                    // descriptor's name includes the text from baseClass.d().
                    lf.a.a(wrap, "type", nf.h1_2.b)
                    val value = "kotlinx.serialization.Polymorphic"
                    val baseClass = serializer.a_2
                    val valueDescriptor = p9.a.f("$value<${baseClass.d()}>", lf.i_2.b,
                        arrayOf<SerialDescriptor>())
                    lf.a.a(wrap, "value", valueDescriptor)
                }
                Unit
            }
            26 -> {
                val builder = receiver as nf.i1_2
                run {
                    val wrap = p1 as lf.a
                    // The three element descriptors are added in this fixed order, first, second,
                    // third. Element indices follow this order.
                    lf.a.a(wrap, "first", builder.a_2.descriptor)
                    lf.a.a(wrap, "second", builder.b.descriptor)
                    lf.a.a(wrap, "third", builder.c.descriptor)
                }
                Unit
            }
            else -> {
                // p1 must be a k0.a. child.q is called with it and the value from s2.l_2.h for
                // this child.
                val child = receiver as o0.c_2
                child.q.invoke(p1 as k0.a, s2.l_2.h(child, t2.l0_2.b))
                Unit
            }
        }
    }
}
