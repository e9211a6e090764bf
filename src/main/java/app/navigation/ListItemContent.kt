/*
 * Copies one snapshot of a CommonSearchState into SearchItem's arguments and builds seven handlers
 * to go with them. Every handler follows the same steps. The inputs it captures are checked with
 * composer.f or composer.h, and a new handler is built and given to composer.i0 only if a check is
 * true or composer.L() returned e1.o_2.a. Otherwise the value from L() is cast to the handler type
 * and reused. When composer.O rejects the change flags, no handler is built, SearchItem is not
 * called and composer.R() runs instead.
 */
package app.navigation

import e1.*
import app.ui.v1_2
import app.ui2.EventDispatcher
import app.ui2.MultiAction
import app.ui2.ScreenComposablesSearch as ScreenComposablesKt
import app.compose.effects.t_2
import app.compose.effects.y0
import app.search3.FocusChangeHandler
import app.textfield.z_2
import app.search4.CommonSearchState
import t2.e2_2
import x1.l_2

class ListItemContent(
    val state: CommonSearchState,
    val enabled: Boolean,
    val callback: (Any?) -> Any?,
    val listState: l_2,
    val onAction: ge.a,
    val dataSource: e2_2,
    val leadingItem: y0,
    val trailingItem: y0
) : ge.f_2 {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as t_2
        val c = changed as Int
        // For example, changed = 16 gives 16 and 0x11 = 16, so the second argument is false, while
        // changed = 17 gives 17 and 0x11 = 17, so it is true.
        if (composer.O(c and 1, (c and 0x11) != 16)) {
            val qVal = state.query
            val screenState = state.screenState
            val showSearchButton = state.showSearchButton
            val arrowFlag = state.searchStage
            val showSearchHints = state.showSearchHints
            val dataLoading: Boolean = state.dataLoading
            // The infix or evaluates both sides, so composer.f runs for leadingItem even when the
            // check on callback is already true. The same holds for every later chain built with
            // or.
            val inputsChanged = composer.f(callback) or composer.f(leadingItem)
            val activeRequestCount = composer.L()
            // This handler is rebuilt when callback or leadingItem differ, or when L() returns
            // e1.o_2.a.
            val wrappedLeading = if (inputsChanged || activeRequestCount === e1.o_2.a) {
                val cViewModel = callback
                val dViewModel = leadingItem
                val ap = FocusChangeHandler({ cViewModel(it) }, dViewModel, 1)
                composer.i0(ap)
                ap
            } else {
                activeRequestCount
            }
            // A reused value that is not a ge.c_2 fails here with ClassCastException. The same
            // applies to each cast that follows.
            val cqVal = wrappedLeading as ge.c_2
            val eq = composer.f(callback)
            // listState is checked with composer.h, whereas callback and onAction go through
            // composer.f.
            val e = eq or composer.h(listState)
            val f = onAction
            val gq = e or composer.f(f)
            val activeRequestCount1 = composer.L()
            val onPlayPause = if (gq || activeRequestCount1 === e1.o_2.a) {
                val cViewModel = callback
                val dViewModel = listState
                val eViewModel = onAction
                // Dispatcher code 9 goes to MultiAction, which captures callback, listState and
                // onAction together, so a change in any of the three rebuilds it.
                val ap = MultiAction(cViewModel, dViewModel, eViewModel, 9)
                composer.i0(ap)
                ap
            } else {
                activeRequestCount1
            }
            val gVal = onPlayPause as ge.a
            val cq2 = composer.f(callback)
            val activeRequestCount2 = composer.L()
            // The next four handlers differ only in the code given to EventDispatcher (25, 26, 27
            // and 28). Each is rebuilt only when callback changes or L() returns e1.o_2.a.
            val onCreatePlaylist = if (cq2 || activeRequestCount2 === e1.o_2.a) {
                val cViewModel = callback
                val ap = EventDispatcher(25, cViewModel)
                composer.i0(ap)
                ap
            } else {
                activeRequestCount2
            }
            val onStartActivity = onCreatePlaylist as ge.a
            val cq3 = composer.f(callback)
            val activeRequestCount3 = composer.L()
            val onOpenSettings = if (cq3 || activeRequestCount3 === e1.o_2.a) {
                val cViewModel = callback
                val ap = EventDispatcher(26, cViewModel)
                composer.i0(ap)
                ap
            } else {
                activeRequestCount3
            }
            val onFocusSearch = onOpenSettings as ge.a
            val cq4 = composer.f(callback)
            val activeRequestCount4 = composer.L()
            val activeRequestCount4New = if (cq4 || activeRequestCount4 === e1.o_2.a) {
                val cViewModel = callback
                val ap = EventDispatcher(27, cViewModel)
                composer.i0(ap)
                ap
            } else {
                activeRequestCount4
            }
            val onShowSearch = activeRequestCount4New as ge.a
            val cq5 = composer.f(callback)
            val activeRequestCount5 = composer.L()
            val activeRequestCount5New = if (cq5 || activeRequestCount5 === e1.o_2.a) {
                val cViewModel = callback
                val ap = EventDispatcher(28, cViewModel)
                composer.i0(ap)
                ap
            } else {
                activeRequestCount5
            }
            val onCheckForUpdate = activeRequestCount5New as ge.a
            val cq6 = composer.f(callback)
            val dVar2 = dataSource
            val eq1 = cq6 or composer.f(dVar2)
            val fViewModel = listState
            val fq = eq1 or composer.h(fViewModel)
            val activeRequestCount6 = composer.L()
            // The trailing handler captures trailingItem as well, but it is rebuilt only for
            // changes to callback, dataSource or listState, or when L() returns e1.o_2.a.
            val trailing = if (fq || activeRequestCount6 === e1.o_2.a) {
                val cViewModel = callback
                val dVar = dataSource
                val eViewModel = fViewModel
                val fViewModel2 = trailingItem
                val ap = z_2(cViewModel, dVar, eViewModel, fViewModel2, 2)
                composer.i0(ap)
                ap
            } else {
                activeRequestCount6
            }
            val cqVal2 = trailing as ge.c_2
            val cq7 = composer.f(callback)
            val activeRequestCount7 = composer.L()
            // v1_2 receives code 8 and callback, and its value is used as a ge.c_2 like the two
            // item handlers.
            val activeRequestCount7New = if (cq7 || activeRequestCount7 === e1.o_2.a) {
                val cViewModel = callback
                val ap = v1_2(8, cViewModel)
                composer.i0(ap)
                ap
            } else {
                activeRequestCount7
            }
            val onContextMenu = activeRequestCount7New as ge.c_2
            // cqVal2, built from trailingItem, comes before cqVal, built from leadingItem. Both
            // item handlers follow the five ge.a handlers and an explicit null.
            ScreenComposablesKt.SearchItem(
                null,
                qVal,
                screenState,
                showSearchButton,
                arrowFlag,
                showSearchHints,
                dataLoading,
                enabled,
                gVal,
                onStartActivity,
                onFocusSearch,
                onShowSearch,
                onCheckForUpdate,
                null,
                cqVal2,
                cqVal,
                onContextMenu,
                composer,
                0,
                196608,
                8193
            )
        } else {
            // This branch builds no handlers and makes no L() calls.
            composer.R()
        }
        // Both branches return the same rd.a0_2.a value.
        return rd.a0_2.a
    }
}
