/*
 * Provides one three-argument function object whose index picks a when branch. Each branch casts
 * scope, composerArg and flags itself, so an argument of the wrong type throws ClassCastException
 * before anything reaches the composer. Text branches look up a string by key in
 * AppTheme.LocalStrings, and a style and a color in AppTheme.LocalAppTypography and
 * AppTheme.LocalAppColors, all through composer.j, then pass them to x3_2.b. Most LazyItemScope
 * branches differ only in the number given to r2_2.c before a0.d_2.f. Branches that gate on flags
 * run their content only when composer.O returns true, and call composer.R otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import app.ui.l2_2
import app.ui.n2_2
import app.ui.o2
import app.ui.r2_2
import app.detail.EmptyFavoriteView
import app.promocodes.PromoCodesEmptyState
import app.search3.TintedIcon
import app.theme.AppColors
import app.theme.AppTheme
import app.theme.AppTypography
import ru.selvorio.R
import app.navigation3.p2_2
import app.navigation3.x3_2
import androidx.compose.foundation.lazy.LazyItemScope
import e1.O
import e1.R
import e1.S
import e1.T
import e1.b0
import e1.f
import e1.h
import e1.j
import e1.k
import e1.l
import e1.l0
import e1.p
import a0.B
import a0.e
import a0.z
import app.ui.b
import app.ui.k
import app.ui.content.e
import u0.f
import u0.g

/**
 * Each instance runs exactly one branch picked by index and returns rd.a0_2.a. Branches 6, 25 and
 * 26 stand in SheetContentKinds.kt, out of the build.
 */
class SheetContent(val index: Int) : ge.f_2 {

    /**
     * The argument types depend on index. 0, 1 and 13 need an r.a0_2 scope. The LazyItemScope
     * branches need a LazyItemScope. 4, 5, 14, 19 and the fallback need an o2. 22 and 23 need a
     * p2_2, and 24 needs a null scope. Every branch that casts composerArg needs an e1.t_2 there
     * and an Int in flags.
     */
    override fun invoke(scope: Any?, composerArg: Any?, flags: Any?): Any? = when (index) {
        0 -> {
            // Branches 0 and 1 use flags only in the cast and never consult composer.O, so
            // u0.c0_2.g runs on every call with the border color and a modifier built from
            // r2_2.k(s1.m_2.b, 2), then .e(r2_2.b).
            scope as r.a0_2
            val composer = composerArg as e1.t_2
            flags as Int
            u0.c0_2.g(
                r2_2.k(s1.m_2.b, 2).e(r2_2.b), null,
                (composer.j(AppTheme.LocalAppColors) as AppColors).border, 0L, null, 0.0f,
                SheetContentLambdas.visibleContent, composer, 1572870, 58
            )
            rd.a0_2.a
        }
        1 -> {
            scope as r.a0_2
            val composer = composerArg as e1.t_2
            flags as Int
            val modifier: s1.p_2 = r2_2.k(s1.m_2.b, 2)
            val alignment: s1.h_2 = s1.c_2.i
            // Same call as branch 0, except that a0.t_2.a.a adds alignment s1.c_2.i before
            // .e(r2_2.b), the content is SheetContentLambdas.centeredVisibleContent, and the first
            // int is 1572864 instead of 1572870.
            u0.c0_2.g(
                a0.t_2.a.a(modifier, alignment).e(r2_2.b), null,
                (composer.j(AppTheme.LocalAppColors) as AppColors).border, 0L, null, 0.0f,
                SheetContentLambdas.centeredVisibleContent, composer, 1572864, 58
            )
            rd.a0_2.a
        }
        2 -> {
            scope as LazyItemScope
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            // composer.O gets the low bit of flags and whether flags and 0x11 differ from 16.
            // Flags 16 gives (0, false), 17 gives (1, true) and 0 gives (0, true). Every
            // LazyItemScope and o2 branch below uses this same test.
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // A key missing from the strings map yields null, which falls back to the empty
                // string on the next line. A present value that is not a String throws
                // ClassCastException from the cast.
                val title = (composer.j(AppTheme.LocalStrings) as Map<*, *>)["SETTINGS_TITLE"] as String?
                val text = title ?: ""
                val style: d3.o0_2 = (composer.j(AppTheme.LocalAppTypography) as AppTypography).title
                // The title gets both a modifier from a0.d_2.B(s1.m_2.b, 16, 35, 0.0f, 20, 4) and
                // the secondaryText color, which branch 10 also uses with the heading style.
                x3_2.b(
                    text, a0.d_2.B(s1.m_2.b, 16, 35, 0.0f, 20, 4),
                    (composer.j(AppTheme.LocalAppColors) as AppColors).secondaryText, 0L, 0L, null,
                    0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528
                )
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        3 -> {
            scope as LazyItemScope
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // Indices 17 and 28 also pass 10, each in its own branch, so changing it here
                // alters only index 3.
                a0.d_2.f(composer, r2_2.c(s1.m_2.b, 10))
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        4 -> {
            scope as o2
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // Branches 4 and 5 are identical: each draws SORTING_SHEET_ACTION_BUTTON in the
                // button style on a0.d_2.z(s1.m_2.b, 0.0f, 14, 1). A change to one does not reach
                // the other.
                val modifier: s1.p_2 = a0.d_2.z(s1.m_2.b, 0.0f, 14, 1)
                val label = (composer.j(AppTheme.LocalStrings) as Map<*, *>)["SORTING_SHEET_ACTION_BUTTON"] as String?
                x3_2.b(
                    label ?: "", modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.j(AppTheme.LocalAppTypography) as AppTypography).button, composer, 48, 0, 65532
                )
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        5 -> {
            scope as o2
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                val modifier: s1.p_2 = a0.d_2.z(s1.m_2.b, 0.0f, 14, 1)
                val label = (composer.j(AppTheme.LocalStrings) as Map<*, *>)["SORTING_SHEET_ACTION_BUTTON"] as String?
                x3_2.b(
                    label ?: "", modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.j(AppTheme.LocalAppTypography) as AppTypography).button, composer, 48, 0, 65532
                )
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        7 -> {
            scope as LazyItemScope
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // Only index 7 passes 20.
                a0.d_2.f(composer, r2_2.c(s1.m_2.b, 20))
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        8 -> {
            scope as LazyItemScope
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // Index 8 shares the value 12 with index 18.
                a0.d_2.f(composer, r2_2.c(s1.m_2.b, 12))
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        9 -> {
            scope as LazyItemScope
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // The modifier starts from r2_2.c rather than s1.m_2.b before a0.d_2.z applies
                // 100.
                EmptyFavoriteView(a0.d_2.z(r2_2.c, 0.0f, 100, 1), composer, 6)
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        10 -> {
            scope as LazyItemScope
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // Reads FEEDBACK_HEAD_INNER with the heading style and the secondaryText color,
                // and passes s1.m_2.b unchanged as the modifier.
                val label = (composer.j(AppTheme.LocalStrings) as Map<*, *>)["FEEDBACK_HEAD_INNER"] as String?
                val text = label ?: ""
                val style: d3.o0_2 = (composer.j(AppTheme.LocalAppTypography) as AppTypography).heading
                val color: Long = (composer.j(AppTheme.LocalAppColors) as AppColors).secondaryText
                x3_2.b(text, s1.m_2.b, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        11 -> {
            scope as LazyItemScope
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // Indices 11, 12 and 16 each pass the same 15 to r2_2.c.
                a0.d_2.f(composer, r2_2.c(s1.m_2.b, 15))
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        12 -> {
            scope as LazyItemScope
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                a0.d_2.f(composer, r2_2.c(s1.m_2.b, 15))
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        13 -> {
            scope as r.a0_2
            val composer = composerArg as e1.t_2
            flags as Int
            // No composer.O gate here, so u0.z1_2.a runs on every call with the consistentText
            // color.
            val color: Long = (composer.j(AppTheme.LocalAppColors) as AppColors).consistentText
            u0.z1_2.a(s1.m_2.b, color, 1, 0L, 0, composer, 390, 24)
            rd.a0_2.a
        }
        14 -> {
            scope as o2
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                val fill: a0.h0_2 = r2_2.c
                val verticalAlignment: s1.g_2 = s1.c_2.k
                // The measure policy comes from l2_2.a with a0.j.e and vertical alignment
                // s1.c_2.k, and is set below through s2.g_2.f.
                val measurePolicy: n2_2 = l2_2.a(a0.j.e, verticalAlignment, composer, 54)
                // Read from composer.T before composer.b0(), then passed with s2.g_2.g to e1.j.v.
                val compoundKeyHash = composer.T.hashCode()
                val locals: e1.p1_2 = composer.l()
                val modifier: s1.p_2 = s1.a.c(composer, fill)
                val constructor: s2.f_2 = s2.g_2.b
                // Row node: icon, gap and label
                composer.b0()
                // composer.S chooses between composer.k(constructor) and composer.l0(), and the
                // same five e1.j calls follow either way.
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.l0()
                }
                // All values set here are computed before composer.b0(), so no composer.j lookup
                // runs between b0 and these calls. The label's lookups come only after the icon
                // and the gap.
                e1.j.D(composer, s2.g_2.f, measurePolicy)
                e1.j.D(composer, s2.g_2.e, locals)
                e1.j.v(composer, compoundKeyHash, s2.g_2.g)
                e1.j.z(composer, s2.g_2.h)
                e1.j.D(composer, s2.g_2.d, modifier)
                TintedIcon(null, R.drawable.ic_feedback, null, 0L, composer, 0, 13)
                // This gap uses r2_2.o with 12, unlike the r2_2.c values in the LazyItemScope
                // branches.
                a0.d_2.f(composer, r2_2.o(s1.m_2.b, 12))
                val label = (composer.j(AppTheme.LocalStrings) as Map<*, *>)["FEEDBACK_SHEET_ACTION_BUTTON"] as String?
                val text = label ?: ""
                val style: d3.o0_2 = (composer.j(AppTheme.LocalAppTypography) as AppTypography).button
                // No modifier is passed, and o3.k_2(3) fills the slot that the branch 4 and 5
                // labels leave null.
                x3_2.b(text, null, 0L, 0L, 0L, o3.k_2(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65022)
                composer.p(true)
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        15 -> {
            scope as LazyItemScope
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // PromoCodesEmptyState gets a0.d_2.B(s1.m_2.b, 0.0f, 100, 0.0f, 0.0f, 13), the
                // same 100 that branch 9 gives a0.d_2.z.
                PromoCodesEmptyState(a0.d_2.B(s1.m_2.b, 0.0f, 100, 0.0f, 0.0f, 13), composer, 6)
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        16 -> {
            scope as LazyItemScope
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                a0.d_2.f(composer, r2_2.c(s1.m_2.b, 15))
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        17 -> {
            scope as LazyItemScope
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // Uses 10, like indices 3 and 28.
                a0.d_2.f(composer, r2_2.c(s1.m_2.b, 10))
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        18 -> {
            scope as LazyItemScope
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // Uses 12, like index 8.
                a0.d_2.f(composer, r2_2.c(s1.m_2.b, 12))
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        19 -> {
            scope as o2
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            // Repeats branch 14 step for step. Only the TintedIcon ints, 384 and 9 instead of 0
            // and 13, and the label key FEEDBACK_ACTION_BUTTON differ, so a layout edit to one row
            // needs the same edit in the other to keep them alike.
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                val fill: a0.h0_2 = r2_2.c
                val verticalAlignment: s1.g_2 = s1.c_2.k
                val measurePolicy: n2_2 = l2_2.a(a0.j.e, verticalAlignment, composer, 54)
                val compoundKeyHash = composer.T.hashCode()
                val locals: e1.p1_2 = composer.l()
                val modifier: s1.p_2 = s1.a.c(composer, fill)
                val constructor: s2.f_2 = s2.g_2.b
                // Row node: icon, gap and label
                composer.b0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.l0()
                }
                e1.j.D(composer, s2.g_2.f, measurePolicy)
                e1.j.D(composer, s2.g_2.e, locals)
                e1.j.v(composer, compoundKeyHash, s2.g_2.g)
                e1.j.z(composer, s2.g_2.h)
                e1.j.D(composer, s2.g_2.d, modifier)
                TintedIcon(null, R.drawable.ic_feedback, null, 0L, composer, 384, 9)
                a0.d_2.f(composer, r2_2.o(s1.m_2.b, 12))
                val label = (composer.j(AppTheme.LocalStrings) as Map<*, *>)["FEEDBACK_ACTION_BUTTON"] as String?
                val text = label ?: ""
                val style: d3.o0_2 = (composer.j(AppTheme.LocalAppTypography) as AppTypography).button
                x3_2.b(text, null, 0L, 0L, 0L, o3.k_2(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65022)
                composer.p(true)
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        20 -> {
            scope as LazyItemScope
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // Indices 20 and 21 both pass 5, the smallest value among these branches.
                a0.d_2.f(composer, r2_2.c(s1.m_2.b, 5))
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        21 -> {
            scope as LazyItemScope
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                a0.d_2.f(composer, r2_2.c(s1.m_2.b, 5))
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        22 -> {
            val receiver = scope as p2_2
            val composer = composerArg as e1.t_2
            var changed = flags as Int
            // When neither bit 2 nor bit 4 of flags is set, composer.f(receiver) decides which one
            // to add. Flags 16 becomes 20 if it returns true and 18 if not. Flags 4 skips the call
            // and stays 4.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.f(receiver)) 4 else 2)
            }
            // This mask adds bit 2 to the earlier 0x11 test. 20 and 0x13 is 16, not 18, so the
            // second argument is true, while 18 and 0x13 is 18, giving false.
            if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                // Only bits 1 to 3 of changed reach u0.c0_2.f, so 20 is passed on as 4 along with
                // the receiver.
                u0.c0_2.f(receiver, null, null, composer, changed and 0xe)
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        23 -> {
            val receiver = scope as p2_2
            val composer = composerArg as e1.t_2
            var changed = flags as Int
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.f(receiver)) 4 else 2)
            }
            // Same steps as branch 22, with the same receiver type and the same call to u0.c0_2.f.
            if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                u0.c0_2.f(receiver, null, null, composer, changed and 0xe)
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        24 -> {
            // Only a null receiver is accepted here
            if (scope != null) {
                throw ClassCastException()
            }
            // A non-null scope has already thrown a ClassCastException with no message, before
            // composerArg or flags are read.
            val composer = composerArg as e1.t_2
            var changed = flags as Int
            if ((changed and 6) == 0) {
                // Bit 8 of flags chooses the check. When it is clear, as with flags 0,
                // composer.f(null) runs. When it is set, as with flags 8, composer.h(null) runs. A
                // true result adds 4 and a false one adds 2.
                changed = changed or (if (if ((changed and 8) == 0) composer.f(null) else composer.h(null)) 4 else 2)
            }
            if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                // u0.r2_2.a gets nulls and zeros for every value argument, plus changed and 0xe,
                // so flags 8 with a false composer.h(null) arrives as 10.
                u0.r2_2.a(null, null, 0L, 0L, 0L, 0.0f, composer, changed and 0xe)
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        27 -> {
            scope as LazyItemScope
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // Index 27 passes 30, the largest value among these branches.
                a0.d_2.f(composer, r2_2.c(s1.m_2.b, 30))
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        28 -> {
            scope as LazyItemScope
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // Uses 10, like indices 3 and 17.
                a0.d_2.f(composer, r2_2.c(s1.m_2.b, 10))
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
        6, 25, 26 -> throw IllegalStateException("SheetContent index $index stands in SheetContentKinds.kt, out of the build")
        else -> {
            // Every index without its own branch, such as -1 or 29, lands here and draws
            // FILTER_SHEET_ACTION_BUTTON. Indices 6, 25 and 26 never reach this branch.
            scope as o2
            val composer = composerArg as e1.t_2
            val changed = flags as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // Unlike branches 4 and 5, the a0.d_2.z call here uses 16, and its result also
                // goes through r2_2.b with 1.0f.
                val modifier: s1.p_2 = r2_2.b(a0.d_2.z(s1.m_2.b, 0.0f, 16, 1), 1.0f)
                val label = (composer.j(AppTheme.LocalStrings) as Map<*, *>)["FILTER_SHEET_ACTION_BUTTON"] as String?
                val text = label ?: ""
                val style: d3.o0_2 = (composer.j(AppTheme.LocalAppTypography) as AppTypography).button
                // Passes o3.k_2(3) in the slot that branches 4 and 5 leave null, and 65020 instead
                // of their 65532 as the last int.
                x3_2.b(text, modifier, 0L, 0L, 0L, o3.k_2(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65020)
            } else {
                composer.R()
            }
            rd.a0_2.a
        }
    }
}
