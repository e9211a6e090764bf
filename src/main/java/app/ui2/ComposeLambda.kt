/*
 * Runs one of several drawing routines chosen by the integer kind, taking its inputs from the
 * captured and extra fields, the enabled flag and the t_2 object passed as the second call
 * argument. Kind 0 builds a column holding one text call fed by a query state's string and an
 * alpha state's number. Kind 2 emits a single item row. Every kind other than 0, 1 and 2 builds a
 * column containing a row with the matching label and info control, followed by an exact-match
 * option. Each branch that emits nodes follows the same order: compute the policy, key hash,
 * locals and modifier, call c.b0, branch on c.S, run the setters, emit the content, then call
 * c.p(true).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui2

import e1.L
import e1.O
import e1.R
import e1.S
import e1.T
import e1.X
import e1.b0
import e1.f
import e1.i0
import e1.j
import e1.k
import e1.l
import e1.l0
import e1.p
import s0.j
import app.theme.contentColor
import app.theme.labelColor
import app.theme.labelTextStyle
import app.theme.primaryTextStyle
import app.theme.selectedColor
import app.theme.unselectedColor

import app.ui.l2_2
import app.ui.r2_2
import app.filter.actions.ExactMatchClick as ActionLambda
import app.detail.DetailLambda
import app.filter.actions.MatchingInfoClick
import app.filter.sheet.FilterSheetViews
import app.filter.state.FilterState
import app.items.ItemRows
import app.modifiers.SelectionModifiers
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.AppTypography
import app.theme.ThemeLocals
import app.compose.effects.c3_2
import app.compose.effects.d3_2
import app.compose.effects.t_2
import app.navigation3.x3_2

/**
 * The kind field decides how captured and extra are cast, so pairing a kind with the wrong value
 * types fails with ClassCastException inside invoke.
 */
class ComposeLambda(
    @JvmField val captured: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Takes the same four values with enabled first and captured second, and forwards them to the
     * primary constructor, so either order gives an identical object.
     */
    constructor(enabled: Boolean, captured: Any?, extra: Any?, kind: Int) : this(captured, enabled, extra, kind)

    /**
     * The first argument is never read, and every branch relies on unchecked casts, so type
     * mismatches show up only at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every kind here returns Unit; kind 1 (which returns the result of n2_2.b) stands in
        // ComposeLambdaKinds.kt, out of the build.
        return when (kind) {
            0 -> {
                // query is cast to e1.y0 and its value is later cast to String, so a state holding
                // anything but a String throws at that point.
                val query: c3_2 = captured as e1.y0
                val alpha = extra as c3_2
                val c = p2 as t_2

                // Column node
                val columnPolicy = a0.x_2.a(a0.j.c, s1.c_2.m, c, 0)
                val keyHash = c.T.hashCode()
                val localMap = c.l()
                val modifier = s1.m_2.b
                val materialized = s1.a.c(c, modifier)
                val factory = s2.g_2.b
                // The c.S test picks c.k with the factory from s2.g_2.b or c.l0; both paths then
                // run the same setter calls below.
                c.b0()
                if (c.S) {
                    c.k(factory)
                } else {
                    c.l0()
                }
                // The column policy, locals map, key hash and materialized modifier are handed to
                // the s2.g_2 setters in the same fixed order the default branch uses.
                e1.j.D(c, s2.g_2.f, columnPolicy)
                e1.j.D(c, s2.g_2.e, localMap)
                e1.j.v(c, keyHash, s2.g_2.g)
                e1.j.z(c, s2.g_2.h)
                e1.j.D(c, s2.g_2.d, materialized)

                val searchQuery = query.value as String
                val textStyle = (c.j(ThemeLocals.localTypography) as AppTypography).primaryTextStyle
                val colors: d3_2 = ThemeLocals.localColors
                // The alpha value is converted with toFloat before it is combined with
                // contentColor, so an Int 1 becomes 1.0f and a Double 0.5 becomes 0.5f.
                val textColour = z1.s_2.b(
                    (c.j(colors) as AppColors).contentColor,
                    (alpha.value as Number).toFloat()
                )
                val fullWidth = r2_2.b(modifier, 1.0f)
                val padding = 16f
                val padded = a0.d_2.z(fullWidth, padding, 0.0f, 2)
                // Both colours, the shape and the enabled flag go into selectionBackground
                // together with the padded full-width modifier.
                val selectedColor = (c.j(colors) as AppColors).selectedColor
                val unselectedColor = (c.j(colors) as AppColors).unselectedColor
                val shape = AppShapes.defaultShape
                x3_2.b(
                    searchQuery,
                    SelectionModifiers.selectionBackground(padded, enabled, selectedColor, unselectedColor, shape),
                    textColour,
                    0L,
                    0L,
                    o3.k_2(3),
                    0L,
                    2,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    c,
                    0,
                    48,
                    62968
                )
                // The modifier built here reuses the same 16f padding value that was applied to
                // the text.
                a0.d_2.f(c, r2_2.c(modifier, padding))
                // Pairs with the c.b0 call at the top of this branch.
                c.p(true)
                Unit
            }
            2 -> {
                val items = captured as re.b_2<*>
                val onSelect = extra as (Any?) -> Any?
                val c = p2 as t_2
                // p3 must be an Int; any other type fails the cast before anything is emitted.
                val changed = p3 as Int

                // Worked example: changed 16 masks to 16, so the second argument is false, while
                // changed 17 masks to 17, so it is true; the low bit is passed as the first
                // argument. When c.O returns false, only c.R runs.
                if (c.O(changed and 1, (changed and 0x11) != 16)) {
                    ItemRows.itemRow(0, c, onSelect, items, r.c0_2.a(s1.m_2.b), enabled)
                } else {
                    c.R()
                }
                Unit
            }
            1 -> throw IllegalStateException("ComposeLambda kind 1 stands in ComposeLambdaKinds.kt, out of the build")
            else -> {
                // Default branch: a toggle callback comes from captured and a FilterState from
                // extra.
                val onToggle = captured as (Any?) -> Any?
                val state = extra as FilterState
                val c = p2 as t_2
                val changed = p3 as Int

                if (c.O(changed and 1, (changed and 0x11) != 16)) {
                    // Column node
                    val columnPolicy = a0.x_2.a(a0.j.c, s1.c_2.m, c, 0)
                    val keyHash = c.T.hashCode()
                    val localMap = c.l()
                    val modifier = s1.m_2.b
                    val materialized = s1.a.c(c, modifier)
                    val factory = s2.g_2.b
                    c.b0()
                    if (c.S) {
                        c.k(factory)
                    } else {
                        c.l0()
                    }
                    val setMeasurePolicy = s2.g_2.f
                    e1.j.D(c, setMeasurePolicy, columnPolicy)
                    val setLocals = s2.g_2.e
                    e1.j.D(c, setLocals, localMap)
                    val setKeyHash = s2.g_2.g
                    e1.j.v(c, keyHash, setKeyHash)
                    val reuseNode = s2.g_2.h
                    e1.j.z(c, reuseNode)
                    val setModifier = s2.g_2.d
                    e1.j.D(c, setModifier, materialized)

                    // Row node
                    val rowPolicy = l2_2.a(a0.j.a, s1.c_2.k, c, 54)
                    val rowKeyHash = c.T.hashCode()
                    val rowLocalMap = c.l()
                    val rowModifier = s1.a.c(c, modifier)
                    c.b0()
                    if (c.S) {
                        c.k(factory)
                    } else {
                        c.l0()
                    }
                    e1.j.D(c, setMeasurePolicy, rowPolicy)
                    e1.j.D(c, setLocals, rowLocalMap)
                    // Here the key hash and reuseNode go through a single s0.l_2.j call, instead
                    // of the separate e1.j.v and e1.j.z calls used for the column.
                    s0.l_2.j(rowKeyHash, c, setKeyHash, c, reuseNode)
                    e1.j.D(c, setModifier, rowModifier)

                    val strings = ThemeLocals.localStrings
                    // A missing key yields null, which the elvis below turns into an empty label.
                    val matching = (c.j(strings) as Map<String, String>)["FILTER_SHEET_QUERY_MATCHING"]
                    var exactLabel = ""
                    val matchingLabel = matching ?: ""
                    val labelStyle = (c.j(ThemeLocals.localTypography) as AppTypography).labelTextStyle
                    x3_2.b(
                        matchingLabel,
                        null,
                        (c.j(ThemeLocals.localColors) as AppColors).labelColor,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        c,
                        0,
                        0,
                        65530
                    )
                    // The object from c.L() is compared by identity with the e1.o_2.a sentinel.
                    // Only on a match is e1.j.x(null) built and passed to c.i0; otherwise the
                    // returned object is used as is.
                    var anchor = c.L()
                    val empty = e1.o_2.a
                    if (anchor === empty) {
                        anchor = e1.j.x(null)
                        c.i0(anchor)
                    }
                    val anchorState = anchor as e1.y0
                    // A new MatchingInfoClick is built when c.f(state) returns true or when the
                    // sentinel comes back, so it pairs anchorState with the state in hand.
                    val stateChanged = c.f(state)
                    var infoClick = c.L()
                    if (stateChanged || infoClick === empty) {
                        infoClick = MatchingInfoClick(anchorState, state)
                        c.i0(infoClick)
                    }
                    val onInfoClick = infoClick as () -> Any?
                    val startPadded = a0.d_2.B(modifier, 7f, 0.0f, 0.0f, 0.0f, 14)
                    val detail = (c.j(strings) as Map<String, String>)["FILTER_SHEET_QUERY_MATCHING_DETAIL"]
                    val detailText = detail ?: ""
                    // The chain applies 7f start padding, then a DetailLambda built from 16, state
                    // and the detail text, then q2.z_2.n with onPositioned.
                    val detailModifier = s1.a.a(startPadded, DetailLambda(16, state, detailText))
                    // Unlike infoClick, this value does not depend on state; it is rebuilt only
                    // when the sentinel is returned.
                    var onPositioned = c.L()
                    if (onPositioned === empty) {
                        onPositioned = StateLambda(anchorState, 16)
                        c.i0(onPositioned)
                    }
                    FilterSheetViews.matchingInfo(
                        0,
                        c,
                        onInfoClick,
                        q2.z_2.n(detailModifier, onPositioned as (Any?) -> Any?)
                    )
                    // Closes the row, so the exact-match option and the modifiers built with 15f
                    // and 24f belong to the column.
                    c.p(true)
                    a0.d_2.f(c, r2_2.c(modifier, 15f))
                    // exactLabel keeps its empty starting value when this key is absent.
                    val exact = (c.j(strings) as Map<String, String>)["FILTER_SHEET_QUERY_MATCHING_EXACT"]
                    if (exact != null) {
                        exactLabel = exact
                    }
                    // Same caching rule as infoClick: an ActionLambda is rebuilt when c.f reports
                    // onToggle as changed or when the sentinel comes back.
                    val toggleChanged = c.f(onToggle)
                    var exactClick = c.L()
                    if (toggleChanged || exactClick === empty) {
                        exactClick = ActionLambda(7, onToggle)
                        c.i0(exactClick)
                    }
                    val onExactClick = exactClick as () -> Any?
                    FilterSheetViews.exactMatchOption(null, exactLabel, enabled, onExactClick, c, 0)
                    a0.d_2.f(c, r2_2.c(modifier, 24f))
                    // Closes the column opened at the start of this branch.
                    c.p(true)
                } else {
                    // No part of the column or row is emitted on this path.
                    c.R()
                }
                Unit
            }
        }
    }
}
