/*
 * Builds a search-progress card. SiteActions draws a bordered card sized with MAX_WIDTH and fills
 * it, in order, with ExplanationCard, ProgressSection and StopSearchButton, handing down the icon
 * URL, site name and both callbacks. ExplanationCard shows the icon and name, or placeholders when
 * either is null or empty, beside a trailing placeholder. ProgressSection lays out fixed-size
 * placeholder blocks, and StopSearchButton labels its button from LocalStrings. Each function
 * folds its parameters into a changed mask, runs its body or calls composer.R(), then registers a
 * restart lambda on composer.r() that calls it again with i or 1.
 */
@file:JvmName("ScreenComponents")

package app.ui2

import e1.*
import a0.x
import a0.a
import app.ui.a
import app.ui.g
import app.ui.h
import app.ui.l
import app.ui.content.e
import app.theme.body
import app.theme.card
import app.theme.imageBackground
import app.theme.placeholder
import app.theme.placeholderHighlight
import com.google.android.gms.internal.measurement.p
import com.google.android.gms.internal.measurement.t
import eb.z
import s0.h
import s0.j
import u.a
import u.j
import u0.g
import w1.b
import app.ui.l2_2
import app.ui.n2_2
import app.ui.r2_2
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.AppTypography
import app.theme.LocalColors
import app.theme.LocalShapes
import app.theme.LocalStrings
import app.theme.LocalTypography
import app.theme.PlaceholderColor
import app.theme.PlaceholderHighlightColor
import com.google.android.gms.internal.measurement.l4_2
import app.navigation3.x3_2

/**
 * Used only by SiteActions, as the r2_2.e argument in the modifier that wraps all three sections.
 */
@JvmField
val MAX_WIDTH: Float = 244f

fun SiteActions(
    modifier: s1.p_2,
    iconUrl: String?,
    siteName: String?,
    onSiteClick: () -> Unit,
    onStopClick: () -> Unit,
    composer: e1.t_2,
    i: Int,
) {
    composer.Z(805083628)
    // Every parameter's bits are ORed in without testing i. The pairs are 4/2 for modifier, 32/16
    // for iconUrl, 256/128 for siteName, 2048/1024 for onSiteClick and 16384/8192 for onStopClick;
    // the larger value means composer.f or composer.h returned true.
    val changed = i or (if (composer.f(modifier)) 4 else 2) or (if (composer.f(iconUrl)) 32 else 16) or
        (if (composer.f(siteName)) 256 else 128) or (if (composer.h(onSiteClick)) 2048 else 1024) or
        (if (composer.h(onStopClick)) 16384 else 8192)
    // With i = 0 and all five checks false, changed = 2+16+128+1024+8192 = 9362, which the 0x2493
    // mask leaves at 9362, so the else branch runs. Any true check, or bit 1 of i, makes the body
    // run.
    if (composer.O(changed and 1, (changed and 0x2493) != 9362)) {
        val cardModifier = r2_2.e(r2_2.b(modifier, 1.0f), MAX_WIDTH)
        val shape = (composer.j(LocalShapes) as AppShapes).card
        val border = u.m_2.a((composer.j(LocalColors) as AppColors).border, 1f)
        u0.c0_2.g(
            cardModifier,
            shape,
            (composer.j(LocalColors) as AppColors).card,
            0L,
            border,
            0.0f,
            m1.l_2.c(1420230184, { _: Any?, content: e1.t_2, flags: Int ->
                if (content.O(flags and 1, (flags and 0x11) != 16)) {
                    // Each section gets s1.m_2.b; the caller's modifier shapes only the outer
                    // card.
                    ExplanationCard(s1.m_2.b, iconUrl, siteName, onSiteClick, content, 0)
                    ProgressSection(s1.m_2.b, content, 0)
                    StopSearchButton(0, content, onStopClick, s1.m_2.b)
                } else {
                    content.R()
                }
            }, composer),
            composer,
            1572864,
            40,
        )
    } else {
        composer.R()
    }
    // The restart lambda passes the same captured arguments with i or 1. An odd masked value can
    // never equal 9362, so that call always runs the body.
    val scope = composer.r()
    if (scope != null) {
        scope.d = { nextComposer: e1.t_2, _: Int ->
            SiteActions(modifier, iconUrl, siteName, onSiteClick, onStopClick, nextComposer, i or 1)
        }
    }
}

// Shimmering skeleton shown while the search is running.
fun ProgressSection(
    modifier: s1.p_2,
    composer: e1.t_2,
    i: Int,
) {
    composer.Z(-265111950)
    // Bits 2 and 4 are forced on, so changed and 3 is 2 plus bit 1 of i. For example, i = 0 gives
    // 2 and the else branch, while i = 1 gives 3 and runs the body.
    val changed = i or 6
    val usedModifier: s1.p_2
    if (composer.O(changed and 1, (changed and 3) != 2)) {
        // The modifier argument is not used when the body runs. Only the else branch keeps it, for
        // the restart lambda.
        usedModifier = s1.m_2.b
        val rowModifier = a0.d_2.x(r2_2.e(r2_2.b(usedModifier, 1.0f), 140f), 10f)
        val rowArrangement = a0.j.a
        val verticalAlignment = s1.c_2.k
        val rowPolicy: n2_2 = l2_2.a(rowArrangement, verticalAlignment, composer, 54)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowNodeModifier = s1.a.c(composer, rowModifier)
        val nodeFactory = s2.g_2.b
        // Every node follows this order: b0, then k(nodeFactory) when composer.S is true or l0
        // otherwise, then measure policy, locals, hash and modifier through the s2.g_2 setters.
        composer.b0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = s2.g_2.f
        e1.j.D(composer, setMeasurePolicy, rowPolicy)
        val setLocals = s2.g_2.e
        e1.j.D(composer, setLocals, rowLocals)
        val setHash = s2.g_2.g
        e1.j.v(composer, rowHash, setHash)
        val updateHash = s2.g_2.h
        e1.j.z(composer, updateHash)
        val setModifier = s2.g_2.d
        e1.j.D(composer, setModifier, rowNodeModifier)
        // The row's first child is a placeholder sized 120 through r2_2.g. Every placeholder here
        // takes its colours from l4_2.p(composer) and its last argument from l4_2.t(composer).
        a0.o_2.a(
            eb.t1_2.z(
                r2_2.g(a0.d_2.B(usedModifier, 0.0f, 0.0f, 13f, 0.0f, 11), 120f),
                true,
                l4_2.p(composer).placeholder,
                z1.s_2.b(l4_2.p(composer).placeholderHighlight, 0.15f),
                l4_2.t(composer).placeholder,
            ),
            composer,
            0,
        )
        val centerHorizontally = s1.c_2.m
        // The column nests inside the row and holds the chip row and the four lines. s0.l_2.j
        // takes the hash and both hash setters in one call.
        val columnPolicy = a0.x_2.a(a0.j.c, centerHorizontally, composer, 54)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnNodeModifier = s1.a.c(composer, usedModifier)
        composer.b0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        e1.j.D(composer, setMeasurePolicy, columnPolicy)
        e1.j.D(composer, setLocals, columnLocals)
        s0.l_2.j(columnHash, composer, setHash, composer, updateHash)
        e1.j.D(composer, setModifier, columnNodeModifier)
        val chipRowModifier = a0.d_2.B(usedModifier, 0.0f, 0.0f, 0.0f, 7f, 7)
        val chipRowPolicy: n2_2 = l2_2.a(rowArrangement, verticalAlignment, composer, 48)
        val chipRowHash = composer.T.hashCode()
        val chipRowLocals = composer.l()
        val chipRowNodeModifier = s1.a.c(composer, chipRowModifier)
        composer.b0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        e1.j.D(composer, setMeasurePolicy, chipRowPolicy)
        e1.j.D(composer, setLocals, chipRowLocals)
        s0.l_2.j(chipRowHash, composer, setHash, composer, updateHash)
        e1.j.D(composer, setModifier, chipRowNodeModifier)
        val chipWidth = 24f
        val chipHeight = 12f
        // The chip row holds two 24 by 12 chips; the second adds gap in the first a0.d_2.B slot.
        a0.o_2.a(
            eb.t1_2.z(
                r2_2.h(usedModifier, chipWidth, chipHeight),
                true,
                l4_2.p(composer).placeholder,
                z1.s_2.b(l4_2.p(composer).placeholderHighlight, 0.15f),
                l4_2.t(composer).placeholder,
            ),
            composer,
            0,
        )
        val gap = 5f
        a0.o_2.a(
            eb.t1_2.z(
                r2_2.h(a0.d_2.B(usedModifier, gap, 0.0f, 0.0f, 0.0f, 14), chipWidth, chipHeight),
                true,
                l4_2.p(composer).placeholder,
                z1.s_2.b(l4_2.p(composer).placeholderHighlight, 0.15f),
                l4_2.t(composer).placeholder,
            ),
            composer,
            0,
        )
        // Closes the chip row, so the lines below become children of the column.
        composer.p(true)
        // The lines are 21 high and 125, 170, 160 and 80 wide; the third uses 15 where the others
        // use gap.
        val lineModifier = a0.d_2.B(usedModifier, 0.0f, 0.0f, 0.0f, gap, 7)
        val lineHeight = 21f
        a0.o_2.a(
            eb.t1_2.z(
                r2_2.h(lineModifier, 125f, lineHeight),
                true,
                l4_2.p(composer).placeholder,
                z1.s_2.b(l4_2.p(composer).placeholderHighlight, 0.15f),
                l4_2.t(composer).placeholder,
            ),
            composer,
            0,
        )
        a0.o_2.a(
            eb.t1_2.z(
                r2_2.h(a0.d_2.B(usedModifier, 0.0f, 0.0f, 0.0f, gap, 7), 170f, lineHeight),
                true,
                l4_2.p(composer).placeholder,
                z1.s_2.b(l4_2.p(composer).placeholderHighlight, 0.15f),
                l4_2.t(composer).placeholder,
            ),
            composer,
            0,
        )
        a0.o_2.a(
            eb.t1_2.z(
                r2_2.h(a0.d_2.B(usedModifier, 0.0f, 0.0f, 0.0f, 15f, 7), 160f, lineHeight),
                true,
                l4_2.p(composer).placeholder,
                z1.s_2.b(l4_2.p(composer).placeholderHighlight, 0.15f),
                l4_2.t(composer).placeholder,
            ),
            composer,
            0,
        )
        a0.o_2.a(
            eb.t1_2.z(
                r2_2.h(a0.d_2.B(usedModifier, 0.0f, 0.0f, 0.0f, gap, 7), 80f, lineHeight),
                true,
                l4_2.p(composer).placeholder,
                z1.s_2.b(l4_2.p(composer).placeholderHighlight, 0.15f),
                l4_2.t(composer).placeholder,
            ),
            composer,
            0,
        )
        // Three b0 calls are matched by three p(true) calls, innermost first: the chip row
        // earlier, then the column and the row here.
        composer.p(true)
        composer.p(true)
    } else {
        composer.R()
        usedModifier = modifier
    }
    // usedModifier keeps the caller's modifier only after a skipped run. i or 1 makes the next
    // call run the body.
    val scope = composer.r()
    if (scope != null) {
        scope.d = { nextComposer: e1.t_2, _: Int ->
            ProgressSection(usedModifier, nextComposer, i or 1)
        }
    }
}

/**
 * Parameters come in the order i, composer, onClick, modifier, and both SiteActions and the
 * restart lambda follow it.
 */
fun StopSearchButton(
    i: Int,
    composer: e1.t_2,
    onClick: () -> Unit,
    modifier: s1.p_2,
) {
    composer.Z(977261797)
    val changed = i or 6 or (if (composer.h(onClick)) 32 else 16)
    val usedModifier: s1.p_2
    // The else branch needs changed and 0x13 to be 18. With i = 0 and h false, 22 masks to 18 and
    // the else branch runs; with h true, 38 masks to 2 and the body runs.
    if (composer.O(changed and 1, (changed and 0x13) != 18)) {
        val strings = composer.j(LocalStrings) as Map<*, *>
        // The label holder is rebuilt only when composer.f reports the strings map changed, or
        // nothing is remembered yet.
        val stringsChanged = composer.f(strings)
        var remembered = composer.L()
        if (stringsChanged || remembered === e1.o_2.a) {
            // A missing or null entry gives an empty label; a non-String value makes the cast
            // throw.
            val label = strings["SEARCH_PROCESSING_STOP_BUTTON"] as String?
            remembered = e1.j.x(label ?: "")
            composer.i0(remembered)
        }
        val stopLabel = remembered as e1.y0
        // Opens a group that p(false) closes straight after j4.d_2.a.
        composer.X(-1976779407)
        val value = stopLabel.value as String
        usedModifier = s1.m_2.b
        // The shift moves onClick's bits to 0x10000/0x20000; for example, 32 shl 12 = 0x20000. The
        // mask keeps only what came from changed bits 16, 32 and 64.
        j4.d_2.a(usedModifier, 0L, null, true, value, onClick, composer, 0xc06 or ((changed shl 12) and 0x70000))
        composer.p(false)
    } else {
        composer.R()
        usedModifier = modifier
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = { nextComposer: e1.t_2, _: Int ->
            StopSearchButton(i or 1, nextComposer, onClick, usedModifier)
        }
    }
}

fun ExplanationCard(
    modifier: s1.p_2,
    iconUrl: String?,
    siteName: String?,
    onClick: () -> Unit,
    composer: e1.t_2,
    i: Int,
) {
    composer.Z(-433926701)
    // iconUrl, siteName and onClick add 32/16, 256/128 and 2048/1024, and the modifier's slot is
    // forced to 6.
    val changed = i or 6 or (if (composer.f(iconUrl)) 32 else 16) or (if (composer.f(siteName)) 256 else 128) or
        (if (composer.h(onClick)) 2048 else 1024)
    val usedModifier: s1.p_2
    // The else branch runs only when the mask gives 1170 = 1024+128+16+2, meaning all three checks
    // are false and i is even.
    if (composer.O(changed and 1, (changed and 0x493) != 1170)) {
        // The body builds from s1.m_2.b rather than the modifier argument; usedModifier records
        // which one the restart lambda receives.
        val base = s1.m_2.b
        val rowModifier = r2_2.e(r2_2.b(base, 1.0f), 52f)
        val spacing = 10f
        val paddedRowModifier = a0.d_2.x(rowModifier, spacing)
        val spaceBetween = a0.j.g
        val verticalAlignment = s1.c_2.k
        val rowPolicy: n2_2 = l2_2.a(spaceBetween, verticalAlignment, composer, 54)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowNodeModifier = s1.a.c(composer, paddedRowModifier)
        val nodeFactory = s2.g_2.b
        composer.b0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = s2.g_2.f
        e1.j.D(composer, setMeasurePolicy, rowPolicy)
        val setLocals = s2.g_2.e
        e1.j.D(composer, setLocals, rowLocals)
        val setHash = s2.g_2.g
        e1.j.v(composer, rowHash, setHash)
        val updateHash = s2.g_2.h
        e1.j.z(composer, updateHash)
        val setModifier = s2.g_2.d
        e1.j.D(composer, setModifier, rowNodeModifier)
        if (!(1.0f > 0.0)) {
            b0.a.a("invalid weight; must be greater than zero")
        }
        val weightModifier = a0.q1_2(1.0f, false)
        // If composer.L() returns the e1.o_2.a sentinel, s0.l_2.h(composer) supplies the value
        // instead; either way it is cast to y.i_2.
        val rememberedSource = composer.L()
        // onClick is attached only to this site row, which starts from a0.q1_2(1.0f, false). The
        // trailing row is built from base without it.
        val clickableModifier = u.m_2.j(
            weightModifier,
            (if (rememberedSource === e1.o_2.a) s0.l_2.h(composer) else rememberedSource) as y.i_2,
            null,
            true,
            onClick,
            24,
        )
        val innerArrangement = a0.j.h
        val siteRowPolicy: n2_2 = l2_2.a(innerArrangement, verticalAlignment, composer, 54)
        val siteRowHash = composer.T.hashCode()
        val siteRowLocals = composer.l()
        val siteRowNodeModifier = s1.a.c(composer, clickableModifier)
        composer.b0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        e1.j.D(composer, setMeasurePolicy, siteRowPolicy)
        e1.j.D(composer, setLocals, siteRowLocals)
        s0.l_2.j(siteRowHash, composer, setHash, composer, updateHash)
        e1.j.D(composer, setModifier, siteRowNodeModifier)
        // A null or empty iconUrl falls to the placeholder branch. Each branch opens a group with
        // its own X key and closes it with p(false).
        if (iconUrl != null && iconUrl.isNotEmpty()) {
            composer.X(-54055517)
            val iconPadding = a0.d_2.B(base, 0.0f, 0.0f, spacing, 0.0f, 11)
            val iconSize = 32f
            // (changed and 0x70) or 0x180 passes iconUrl's 16/32 bits through unchanged, because
            // iconUrl is the second argument of both calls; for example, 32 gives 0x1A0.
            pg.d0_2.c(
                u.m_2.f(
                    w1.h_2.b(r2_2.a(r2_2.l(iconPadding, iconSize), iconSize, iconSize), h0.e_2.a),
                    (composer.j(LocalColors) as AppColors).imageBackground,
                    z1.y_2.b,
                ),
                iconUrl,
                null,
                null,
                null,
                null,
                composer,
                (changed and 0x70) or 0x180,
                120,
            )
            composer.p(false)
        } else {
            composer.X(-53615720)
            val iconPlaceholder = r2_2.g(a0.d_2.B(base, 0.0f, 0.0f, spacing, 0.0f, 11), 32f)
            val circle = h0.e_2.a
            // This placeholder uses the fixed PlaceholderColor and PlaceholderHighlightColor,
            // while the name and trailing placeholders read LocalColors and LocalShapes.
            a0.o_2.a(
                eb.t1_2.z(
                    w1.h_2.b(iconPlaceholder, circle),
                    true,
                    PlaceholderColor,
                    z1.s_2.b(PlaceholderHighlightColor, 0.15f),
                    circle,
                ),
                composer,
                0,
            )
            composer.p(false)
        }
        if (siteName != null && siteName.isNotEmpty()) {
            composer.X(-53037601)
            val textStyle = (composer.j(LocalTypography) as AppTypography).body
            // siteName's 128/256 bits shift right by 6 into the first argument's slot; for
            // example, 256 shr 6 = 4, kept by the 0xe mask.
            x3_2.b(
                siteName,
                a0.d_2.B(base, 9f, 0.0f, 0.0f, 0.0f, 14),
                (composer.j(LocalColors) as AppColors).secondaryText,
                0L,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                textStyle,
                composer,
                ((changed shr 6) and 0xe) or 0x30,
                3120,
                55288,
            )
            composer.p(false)
        } else {
            composer.X(-52685224)
            // Used when siteName is null or empty, sized 78 by 12.
            val namePlaceholder = r2_2.h(a0.d_2.B(base, 0.0f, 0.0f, spacing, 0.0f, 11), 78f, 12f)
            a0.o_2.a(
                eb.t1_2.z(
                    namePlaceholder,
                    true,
                    (composer.j(LocalColors) as AppColors).placeholder,
                    z1.s_2.b((composer.j(LocalColors) as AppColors).placeholderHighlight, 0.15f),
                    (composer.j(LocalShapes) as AppShapes).placeholder,
                ),
                composer,
                0,
            )
            composer.p(false)
        }
        // Closes the site row; the trailing row below is its sibling in the outer row.
        composer.p(true)
        val trailingPolicy: n2_2 = l2_2.a(innerArrangement, verticalAlignment, composer, 54)
        val trailingHash = composer.T.hashCode()
        val trailingLocals = composer.l()
        val trailingNodeModifier = s1.a.c(composer, base)
        composer.b0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        e1.j.D(composer, setMeasurePolicy, trailingPolicy)
        e1.j.D(composer, setLocals, trailingLocals)
        s0.l_2.j(trailingHash, composer, setHash, composer, updateHash)
        e1.j.D(composer, setModifier, trailingNodeModifier)
        val trailingPlaceholder = r2_2.h(a0.d_2.B(base, 0.0f, 0.0f, spacing, 0.0f, 11), 102f, 12f)
        a0.o_2.a(
            eb.t1_2.z(
                trailingPlaceholder,
                true,
                (composer.j(LocalColors) as AppColors).placeholder,
                z1.s_2.b((composer.j(LocalColors) as AppColors).placeholderHighlight, 0.15f),
                (composer.j(LocalShapes) as AppShapes).placeholder,
            ),
            composer,
            0,
        )
        // Closes the trailing row, then the outer row, matching the three b0 calls.
        composer.p(true)
        composer.p(true)
        usedModifier = base
    } else {
        composer.R()
        usedModifier = modifier
    }
    val scope = composer.r()
    if (scope != null) {
        // i or 1 makes changed odd, so the 1170 test fails and the restarted call runs the body.
        scope.d = { nextComposer: e1.t_2, _: Int ->
            ExplanationCard(usedModifier, iconUrl, siteName, onClick, nextComposer, i or 1)
        }
    }
}
