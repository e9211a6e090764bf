/*
 * A single-argument function whose `kind` selects one of many unrelated behaviours, each casting
 * `o` to its own expected type. Kinds 2–7 turn a text state's cursor position into an `i3.e_2`
 * command, or null when there is no target. The other kinds build values from lists, ranges or a
 * `Context`, configure transitions, or register names on a builder. Any kind above 28 uses the
 * last branch.
 */
package app.textfield

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import app.motion2.b2_2

class MultiFunction(val kind: Int) : ge.c_2 {
    override fun invoke(o: Any?): Any? {
        val unit = rd.a0_2.a
        when (kind) {
            // Kinds 0 and 1 only check the argument's type; a wrong type throws
            // `ClassCastException`, otherwise Unit is returned.
            0 -> {
                o as d3.k0_2?
                return unit
            }
            1 -> {
                o as i3.w_2?
                return unit
            }
            2 -> {
                val state = o as t0.i0_2
                val text = state.g.b
                // The cursor is the low 32 bits of `state.f`; the upper half is dropped by the
                // mask.
                val cursor = (state.f and 0xffffffffL).toInt()
                // Offset of the character break before the cursor, or -1 when there is none
                val offset: Int
                if (cursor > 0) {
                    val breakFinder = t0_2.s()
                    if (breakFinder == null) {
                        offset = if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                    } else {
                        // The finder is asked from `cursor - 1`. A negative answer, or no finder
                        // at all, falls back to one code point back. For example, cursor 3 after a
                        // surrogate pair at 1–2 gives 1.
                        val preceding = breakFinder.b(text, cursor - 1)
                        offset = if (preceding < 0) {
                            if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                        } else {
                            preceding
                        }
                    }
                } else {
                    offset = -1
                }
                var command: i3.e_2? = null
                if (offset != -1) {
                    // The first argument is the distance back to the break. For example, cursor 7
                    // and break 5 give `(2, 0)`.
                    command = i3.e_2((state.f and 0xffffffffL).toInt() - offset, 0)
                }
                return command
            }
            3 -> {
                val state = o as t0.i0_2
                val text = state.g.b
                val next = t0_2.o((state.f and 0xffffffffL).toInt(), text)
                var command: i3.e_2? = null
                // `-1` means no command. Otherwise the second argument is the distance forward,
                // e.g. cursor 4 and next 6 give `(0, 2)`.
                if (next != -1) {
                    command = i3.e_2(0, next - (state.f and 0xffffffffL).toInt())
                }
                return command
            }
            4 -> {
                val state = o as t0.i0_2
                var command: i3.e_2? = null
                // Kinds 4–7 share one pattern. Kinds 4 and 6 put `cursor - value` first, and kinds
                // 5 and 7 put `value - cursor` second. A null from the state getter yields a null
                // command.
                val number: Number? = state.e()
                if (number != null) {
                    val intValue = number.toInt()
                    command = i3.e_2((state.f and 0xffffffffL).toInt() - intValue, 0)
                }
                return command
            }
            5 -> {
                val state = o as t0.i0_2
                var command: i3.e_2? = null
                val number: Number? = state.d()
                if (number != null) {
                    val intValue = number.toInt()
                    command = i3.e_2(0, intValue - (state.f and 0xffffffffL).toInt())
                }
                return command
            }
            6 -> {
                val state = o as t0.i0_2
                var command: i3.e_2? = null
                val number: Number? = state.c()
                if (number != null) {
                    val intValue = number.toInt()
                    command = i3.e_2((state.f and 0xffffffffL).toInt() - intValue, 0)
                }
                return command
            }
            7 -> {
                val state = o as t0.i0_2
                var command: i3.e_2? = null
                val number: Number? = state.b()
                if (number != null) {
                    val intValue = number.toInt()
                    command = i3.e_2(0, intValue - (state.f and 0xffffffffL).toInt())
                }
                return command
            }
            8 -> {
                val list = o as List<*>
                // Expects at least two elements: a Boolean at index 1 picks the orientation and a
                // Float at index 0 is the value; a shorter list throws.
                val orientation = if (list[1] as Boolean) b2_2.Vertical else b2_2.Horizontal
                val value = list[0] as Float
                return q1_2(orientation, value)
            }
            9 -> {
                val range = o as d3.e_2
                val item = range.a_2
                if (item is d3.n_2) {
                    val styles = item.a()
                    // A second range is added only when the item is a `d3.n_2` with at least one
                    // of its four styles set. Otherwise only the original range is passed on.
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        val linkStyles = (range.a_2 as d3.n_2).a()
                        val style: d3.f0_2 = linkStyles?.a
                            ?: d3.f0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        // The added range keeps the original start and end, but uses the chosen
                        // style as its item.
                        val start = range.b
                        val end = range.c
                        return eb.t1_2.c(range, d3.e_2(start, end, style))
                    }
                }
                return eb.t1_2.c(range)
            }
            10 -> {
                (o as a3.z_2).c(a3.v_2.A, unit)
                return unit
            }
            // Kinds 11–17 differ only in the preferences name passed to `e5.j.a`.
            11 -> return eb.t1_2.B(e5.j.a(o as Context, "FILTER_PREFS"))
            12 -> return eb.t1_2.B(e5.j.a(o as Context, "CITY_PREFS"))
            13 -> {
                val context = o as Context
                // The name is built from the package, e.g. package "p.q" gives "p.q_preferences".
                return eb.t1_2.B(e5.j.a(context, "${context.packageName}_preferences"))
            }
            14 -> return eb.t1_2.B(e5.j.a(o as Context, "LIST_SHARED_PREFS"))
            15 -> return eb.t1_2.B(e5.j.a(o as Context, "network_prefs"))
            16 -> return eb.t1_2.B(e5.j.a(o as Context, "notification_prefs"))
            17 -> return eb.t1_2.B(e5.j.a(o as Context, "metrics_prefs"))
            18 -> {
                val context = o as Context
                val activities: List<ResolveInfo> = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0
                )
                // Sized to the query result, since filtering can only keep as many entries or
                // fewer.
                val result = ArrayList<ResolveInfo>(activities.size)
                val count = activities.size
                // Keeps own activities and exported ones whose permission this app holds
                for (index in 0 until count) {
                    val info = activities[index]
                    // Entries from this app's own package are kept without the exported and
                    // permission checks.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo: ActivityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // `checkSelfPermission` returns 0 (`PERMISSION_GRANTED`) when held, so any
                        // other value drops an activity that declares a permission.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue
                        }
                    }
                    result.add(info)
                }
                return result
            }
            19 -> {
                val entry = o as jg.j
                return il.o_2.f(entry.a)
            }
            20 -> {
                o as jg.j
                return true
            }
            21 -> {
                a3.x_2.c(o as a3.z_2, 0)
                return unit
            }
            22 -> {
                a3.x_2.c(o as a3.z_2, 0)
                return unit
            }
            23 -> {
                val scope = o as r.t_2
                // Kinds 23 and 24 both use a 300 duration spec. They differ in the order of
                // `r.s_2`'s arguments, the first `r.m0_2` argument (0 or 1) and the wrapper
                // returned (`r.s0_2` or `r.t0_2`).
                val spec = s.e_2.r(300, 0, s.x_2.a, 2)
                val slideOffset = r.s_2(r.m_2.f, scope)
                val slide = r.m0_2(0, slideOffset)
                val change = r.f1_2(slide, spec)
                val transition = r.h1_2(null, change, null, null, null, 125)
                return r.s0_2(transition)
            }
            24 -> {
                val scope = o as r.t_2
                val spec = s.e_2.r(300, 0, s.x_2.a, 2)
                val slideOffset = r.s_2(scope, r.m_2.g)
                val slide = r.m0_2(1, slideOffset)
                val change = r.f1_2(slide, spec)
                val transition = r.h1_2(null, change, null, null, null, 125)
                return r.t0_2(transition)
            }
            // True only for a null argument; any non-null value gives false.
            25 -> return o == null
            26 -> {
                o as r.t_2
                // Kinds 26 and 27 use the same 100 duration spec and differ only in calling `c` or
                // `d`.
                return r.n0_2.c(s.e_2.r(100, 0, null, 6), 2)
            }
            27 -> {
                o as r.t_2
                return r.n0_2.d(s.e_2.r(100, 0, null, 6), 2)
            }
            28 -> {
                val owner = o as androidx.lifecycle.o_2
                yg.e_2.a(owner)
                return unit
            }
            else -> {
                val builder = o as lf.a
                // Registers five names on the builder, each paired with `of.k_2` over `t1_2` kinds
                // 11 to 15 in the order listed.
                lf.a.a(builder, "JsonPrimitive", of.k_2(t1_2(11)))
                lf.a.a(builder, "JsonNull", of.k_2(t1_2(12)))
                lf.a.a(builder, "JsonLiteral", of.k_2(t1_2(13)))
                lf.a.a(builder, "JsonObject", of.k_2(t1_2(14)))
                lf.a.a(builder, "JsonArray", of.k_2(t1_2(15)))
                return unit
            }
        }
    }
}
