/*
 * Reads the width and height bounds from a scope and passes them to g5_2.c, together with the
 * drawer state, flags, three callbacks and three composable lambdas built from the constructor
 * values. FilterPanel creates it with the loading flag as isExpanded, the page-loading flag as
 * gesturesEnabled and the error flag as showScrim. Each callback is rebuilt only when its inputs
 * are flagged or composer.L() yields o_2.a.
 */
package app.ui.content

import e1.*

import app.ui.w_2
import app.ui.callbacks.IndexedCallback
import com.google.android.gms.internal.measurement.g5_2
import pager.c0_2
import app.compose.effects.o_2
import app.compose.effects.t_2
import app.compose.effects.y0
import m1.l_2
import rd.k_2
import nh.Story

class BoxWithConstraintsContent(
    val isExpanded: Boolean,
    drawerState: e0.c_2,
    val gesturesEnabled: Boolean,
    val showScrim: Boolean,
    val onDismiss: ge.c_2,
    val viewState: y0,
    val selectedItem: k_2<Pair<Story, Int>?, Pair<Story, Int>?>,
    val message: re.b_2<Story>
) : ge.f_2 {
    /**
     * The constructor's drawerState is kept only through this field; invoke reads it as the pager
     * state.
     */
    val drawerState: c0_2 = drawerState

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as w_2
        val composer = composerArg as t_2
        var changed = changedArg as Int
        // Bits 1–2 hold the scope's flag; when the caller left them 0 they become 4 or 2 from
        // composer.f(scope).
        if ((changed and 6) == 0) {
            changed = changed or if (composer.f(scope)) 4 else 2
        }
        // 0x13 keeps bits 0, 1 and 4; only a masked value of exactly 18 gives false, e.g. changed
        // = 4 masks to 0 and the body runs.
        if (composer.O(changed and 1, (changed and 0x13) != 18)) {
            val maxWidth = scope.b()
            val density = scope.a_2
            val constraints = scope.b
            // Height stays infinite unless the constraints bound it
            val maxHeight = if (q3.a.c(constraints)) density.L(q3.a.g(constraints)) else Float.POSITIVE_INFINITY
            val pagerState = drawerState
            // Counts as expanded when the flag is set or pagerState.k.a() returns true.
            val isExpandedLocal = isExpanded || pagerState.k.a()
            val viewStateHolder = viewState.value as k_2<*, *>
            val scrim = showScrim
            val dismiss = onDismiss
            // The first callback is rebuilt when scrim or dismiss is flagged or the read yields
            // the o_2.a sentinel.
            val firstInvalid = composer.g(scrim) or composer.f(dismiss)
            var firstCallback = composer.L()
            val empty = o_2.a
            if (firstInvalid || firstCallback === empty) {
                firstCallback = g0.c_2(scrim, dismiss, 1)
                composer.i0(firstCallback)
            }
            val callback = firstCallback as ge.a
            // Same inputs as the first callback; only the last argument to g0.c_2 differs (2
            // instead of 1).
            val secondInvalid = composer.g(scrim) or composer.f(dismiss)
            var secondCallback = composer.L()
            if (secondInvalid || secondCallback === empty) {
                secondCallback = g0.c_2(scrim, dismiss, 2)
                composer.i0(secondCallback)
            }
            val callback2 = secondCallback as ge.a
            // This action depends on dismiss alone, so changes to showScrim leave it in place.
            val dismissInvalid = composer.f(dismiss)
            var dismissCallback = composer.L()
            if (dismissInvalid || dismissCallback === empty) {
                dismissCallback = IndexedCallback(15, dismiss)
                composer.i0(dismissCallback)
            }
            val dismissAction = dismissCallback as ge.a
            val pair = selectedItem
            // Both BoxContentLambda instances share pair, scope and dismiss and differ only by
            // their last argument, 0 or 1.
            val centerLambda = l_2.c(-2054882245, BoxContentLambda(pair, scope, dismiss, 0), composer)
            val bottomLambda = l_2.c(-322062177, BoxContentLambda(pair, scope, dismiss, 1), composer)
            val subNavLambd = l_2.c(710106017, MessageLambda(message, pagerState, dismiss), composer)

            g5_2.c(
                maxWidth,
                maxHeight,
                isExpandedLocal,
                gesturesEnabled,
                pagerState,
                viewStateHolder,
                callback,
                callback2,
                dismissAction,
                centerLambda,
                bottomLambda,
                subNavLambd,
                composer,
                805306368
            )
        } else {
            composer.R()
        }
        return Unit
    }
}
