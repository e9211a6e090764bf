/*
 * Lays out a search header in a constraint layout scope. Title and subtitle are tied to the input
 * field, the results list is tied to it with an overlap, and the field sits between title and
 * subtitle. Each constraint or draw lambda is kept in a composer slot and rebuilt only when a
 * value it captured changes. The field's corner shape and side border depend on whether results is
 * empty.
 */
package app.layout

import app.ui.r2_2
import app.callbacks.ForwardingCallback
import app.components.searchInput
import app.constraints.BetweenConstraints
import app.modifiers.withPlaceholder
import app.theme.placeholderShape
import com.google.android.gms.internal.measurement.l4_2
import d3.o0_2
import app.compose.effects.y0
import s1.p_2
import app.navigation3.x3_2
import x1.t_2
import z1.i0_2
import z1.y_2

class SearchBarContent(
    private val query: y0<Unit>,
    private val searchState: w3.f_2,
    private val onSearch: () -> Unit,
    private val enabled: Boolean,
    private val hint: String,
    private val results: re.b_2<*>,
    private val onResultClick: (String) -> Unit,
    private val resultKey: Long,
    private val modifier: t_2,
    private val placeholder: y0<String>,
    private val trailing: y0<String>,
    private val suggestion: y0<String>,
) : (e1.t_2, Int) -> Unit {
    override fun invoke(composer: e1.t_2, flags: Int) {
        // When the low two bits of flags equal 2 and composer.A() is true, only composer.R() runs.
        // The query is then not written, the scope is not reset and no children are emitted.
        if ((flags and 3) == 2 && composer.A()) {
            composer.R()
            return
        }
        query.value = Unit

        // Reset the constraint layout scope before its children are laid out again
        val layoutScope = searchState
        // Each pass starts from a cleared layoutScope.a.e and c of 0. The refs holder is made only
        // once by w.o_2(2, layoutScope) and is kept in layoutScope.b for later passes.
        layoutScope.a.e.clear()
        layoutScope.c = 0
        // The composer.p(false) at the end of invoke closes this group.
        composer.X(216785009)
        var refsHolder = layoutScope.b
        if (refsHolder == null) {
            refsHolder = w.o_2(2, layoutScope)
            layoutScope.b = refsHolder
        }
        val refsScope = refsHolder.b as w3.f_2
        // The four refs come from successive b() calls. fieldRef is the anchor that every other
        // child is constrained against.
        val titleRef = refsScope.b()
        val fieldRef = refsScope.b()
        val resultsRef = refsScope.b()
        val subtitleRef = refsScope.b()

        // Title, linked to the input field
        val titleText = placeholder.value
        val titleStyle: o0_2 = l4_2.u(composer).a
        val titleColor = l4_2.p(composer).p
        val companion = s1.m_2.b
        val fullWidth: p_2 = r2_2.b(companion, 1.0f)
        val background = l4_2.p(composer).a_2
        val backgroundShape: i0_2 = y_2.b
        val titleBase: p_2 = a0.d_2.C(u.m_2.f(fullWidth, background, backgroundShape))
        val edgePadding = 23f
        val padding = 16f
        val titlePadded: p_2 = a0.d_2.y(titleBase, padding, edgePadding)
        // The stored ConstraintAlignment is reused unless fieldRef changed or the slot holds
        // emptySlot. In that case a kind 0 instance is built and stored with composer.i0.
        val titleChanged = composer.f(fieldRef)
        var titleConstraints = composer.L()
        val emptySlot: e1.g_2 = e1.o_2.a
        if (titleChanged || titleConstraints === emptySlot) {
            titleConstraints = ConstraintAlignment(fieldRef, 0)
            composer.i0(titleConstraints)
        }
        val titleModifier: p_2 = w3.f_2.a(titlePadded, titleRef, titleConstraints as (w3.a) -> Unit)
        val titlePlaceholderColor = l4_2.p(composer).a_2
        val titleHighlightColor = l4_2.p(composer).l
        val shimmerShape: h0.d_2 = placeholderShape
        x3_2.b(
            titleText,
            withPlaceholder(titleModifier, enabled, titlePlaceholderColor, titleHighlightColor, shimmerShape),
            titleColor, 0L, 0L, o3.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016,
        )

        // Subtitle, linked to the input field
        val subtitleText = trailing.value
        val subtitleStyle: o0_2 = l4_2.u(composer).h
        val subtitleColor = l4_2.p(composer).p
        val subtitlePadded: p_2 = a0.d_2.A(
            u.m_2.f(r2_2.b(companion, 1.0f), l4_2.p(composer).a_2, backgroundShape),
            padding, padding, padding, edgePadding,
        )
        val subtitleChanged = composer.f(fieldRef)
        var subtitleConstraints = composer.L()
        if (subtitleChanged || subtitleConstraints === emptySlot) {
            // Same reuse rule as the title, but kind 1 makes only the single x_2.n call on
            // scope.c.
            subtitleConstraints = ConstraintAlignment(fieldRef, 1)
            composer.i0(subtitleConstraints)
        }
        val subtitleModifier: p_2 = w3.f_2.a(subtitlePadded, subtitleRef, subtitleConstraints as (w3.a) -> Unit)
        val subtitlePlaceholderColor = l4_2.p(composer).a_2
        val subtitleHighlightColor = l4_2.p(composer).l
        x3_2.b(
            subtitleText,
            withPlaceholder(subtitleModifier, enabled, subtitlePlaceholderColor, subtitleHighlightColor, shimmerShape),
            subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65528,
        )

        // Results list, linked to the input field with a negative margin so both overlap
        val overlap = 30f
        val resultsBase: p_2 = r2_2.f(a0.d_2.B(companion, padding, 0.0f, padding, 0.0f, 10), 0.0f, 400f, 1)
        val resultsRefChanged = composer.f(fieldRef)
        var resultsConstraints = composer.L()
        if (resultsRefChanged || resultsConstraints === emptySlot) {
            // ConstraintOffset negates the value, so with overlap 30f the x_2.n call receives -30f
            // against fieldRef.d.
            resultsConstraints = ConstraintOffset(fieldRef, overlap)
            composer.i0(resultsConstraints)
        }
        val resultsModifier: p_2 = w3.f_2.a(resultsBase, resultsRef, resultsConstraints as (w3.a) -> Unit)
        // searchResults gets the same overlap value, so changing the 30f constant affects both
        // places.
        searchResults(resultsModifier, overlap, hint, results, onResultClick, composer, 48)

        // Input field between title and subtitle
        val noResults = results.isEmpty()
        val hasResults = !noResults
        val fieldText = suggestion.value
        val clickChanged = composer.f(onResultClick)
        var valueCallback = composer.L()
        // Like the lambdas above, this is rebuilt when onResultClick changes, so the current
        // handler stays in use.
        if (clickChanged || valueCallback === emptySlot) {
            // The field's onValueChange is built from onResultClick and is not a separate text
            // handler.
            valueCallback = ForwardingCallback(3, onResultClick)
            composer.i0(valueCallback)
        }
        val onValueChange = valueCallback as (String) -> Unit
        // A disabled bar passes readOnly true to searchInput. The same enabled flag goes to every
        // withPlaceholder call.
        val readOnly = !enabled
        val fieldBase: p_2 = a0.d_2.z(u.m_2.f(companion, l4_2.p(composer).a_2, backgroundShape), padding, 0.0f, 2)
        // While results are shown, two corners of the field are squared off so it joins the list
        val fieldShape: h0.d_2
        if (!noResults) {
            composer.X(219181339)
            val baseShape = l4_2.t(composer).c
            val flatCorner = 0f
            fieldShape = h0.d_2.b(baseShape, null, null, h0.b_2(flatCorner), h0.b_2(flatCorner), 3)
            composer.p(false)
        } else {
            // Each branch opens and closes its own group key before the code moves on.
            composer.X(219398928)
            fieldShape = l4_2.t(composer).c
            composer.p(false)
        }
        val fieldClipped: p_2 = u.m_2.f(w1.h_2.b(fieldBase, fieldShape), l4_2.p(composer).B, backgroundShape)
        // The non-short-circuit or makes composer.f run for both titleRef and subtitleRef on every
        // pass, whichever of them changed.
        val fieldChanged = composer.f(titleRef) or composer.f(subtitleRef)
        var fieldConstraints = composer.L()
        if (fieldChanged || fieldConstraints === emptySlot) {
            fieldConstraints = BetweenConstraints(7, titleRef, subtitleRef)
            composer.i0(fieldConstraints)
        }
        val fieldConstrained: p_2 = w3.f_2.a(fieldClipped, fieldRef, fieldConstraints as (w3.a) -> Unit)
        val hasResultsChanged = composer.g(hasResults)
        val borderColor = resultKey
        // The same pattern applies here: composer.g on hasResults and composer.e on resultKey both
        // run before the slot is read.
        val borderChanged = hasResultsChanged or composer.e(borderColor)
        var drawBorder = composer.L()
        if (borderChanged || drawBorder === emptySlot) {
            // resultKey serves as the border colour. When results goes from empty to non-empty,
            // hasResults becomes true and a new DrawBorderBehind(true, resultKey) draws the two
            // side lines. Once results is empty again, the new instance draws nothing.
            drawBorder = DrawBorderBehind(hasResults, borderColor)
            composer.i0(drawBorder)
        }
        // The caller's modifier is the second argument to x1.d_2.j, after the constrained chain
        // that draws the border.
        val fieldModifier: p_2 = x1.d_2.j(w1.h_2.d(fieldConstrained, drawBorder as (b2.e_2) -> Unit), modifier)
        val fieldPlaceholderColor = l4_2.p(composer).a_2
        val fieldHighlightColor = l4_2.p(composer).l
        searchInput(
            withPlaceholder(fieldModifier, enabled, fieldPlaceholderColor, fieldHighlightColor, shimmerShape),
            hint, fieldText, readOnly, null, null, onValueChange, null, composer, 1572864, 176,
        )
        // Closes the group opened with key 216785009.
        composer.p(false)
    }
}
