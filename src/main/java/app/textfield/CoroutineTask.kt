/*
 * Packs six unrelated coroutine bodies into one class, picked by `label`. `invoke` calls `l` to
 * get a copy bound to the new continuation and runs its `n` with Unit. Each `n` branch finishes in
 * one pass and returns Unit without suspending. The four `arg` slots hold whatever each label
 * captured. Label 0 differs: it keeps its inputs in `arg1`..`arg3`, and `l` puts the incoming
 * value into `arg0`.
 */
package app.textfield

import android.content.Context
import android.graphics.Typeface
import app.ui2.ComposeLambdaWrapper
import app.compose.effects.c3_2
import events.ShowMessageEvent
import favorites.FavoriteScreenState
import favorites.FavoritesViewModel
import searchsettings.SearchSettingsState
import app.search4.CommonSearchState
import app.search3.ItemLambda
import app.search3.SwipeableController
import app.model.SiteInfo
import app.layout2.SwipeState
import app.search5.SearchTab
import app.viewmodel.FlagState
import app.viewmodel.SearchViewModel

class CoroutineTask : xd.i_2, ge.e_2 {
    /**
     * Fixed at construction and copied unchanged by `l`; any value other than 0–4 runs the
     * font-loading branch.
     */
    val label: Int
    /**
     * Mutable only because label 0 assigns the scope after construction in `l`; every other slot
     * stays as constructed.
     */
    var arg0: Any?
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?

    constructor(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, continuation: vd.c_2?, label: Int) : super(2, continuation) {
        this.label = label
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Label-0 constructor: `arg0` stays null until `l` supplies the scope, so `n` must run only on
     * an instance made by `l`.
     */
    constructor(input: m2.a0_2?, state: g1_2?, selection: t0.q0_2?, continuation: vd.c_2?) : super(2, continuation) {
        this.label = 0
        this.arg0 = null
        this.arg1 = input
        this.arg2 = state
        this.arg3 = selection
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as xe.y_2?
        val continuation = o1 as vd.c_2?
        val task = l(scope, continuation) as CoroutineTask
        val unit = rd.a0_2.a
        task.n(unit)
        return unit
    }

    override fun l(value: Any?, continuation: vd.c_2?): vd.c_2 {
        when (label) {
            0 -> {
                val task = CoroutineTask(arg1 as m2.a0_2?, arg2 as g1_2?, arg3 as t0.q0_2?, continuation)
                // Only label 0 keeps `value`; the other labels discard it and copy their four
                // captured arguments as they are.
                task.arg0 = value
                return task
            }
            1 -> return CoroutineTask(
                arg0 as c3_2?,
                arg1 as FavoritesViewModel?,
                arg2 as SwipeableController?,
                arg3 as Context?,
                continuation,
                1
            )
            2 -> return CoroutineTask(
                arg0 as Context?,
                arg1 as SearchViewModel?,
                arg2 as e1.y0?,
                arg3 as c3_2?,
                continuation,
                2
            )
            3 -> return CoroutineTask(
                arg0 as SiteInfo?,
                arg1 as ge.c_2?,
                arg2 as SwipeableController?,
                arg3 as ge.c_2?,
                continuation,
                3
            )
            4 -> return CoroutineTask(
                arg0 as xe.y_2?,
                arg1 as SwipeState?,
                arg2 as ge.a?,
                arg3 as ge.a?,
                continuation,
                4
            )
            else -> return CoroutineTask(
                arg0 as u7.a?,
                arg1 as Context?,
                arg2 as String?,
                arg3 as String?,
                continuation,
                5
            )
        }
    }

    override fun n(o: Any?): Any? {
        when (label) {
            0 -> {
                rd.a.f(o)
                val scope = arg0 as xe.y_2?
                val input = arg1 as m2.a0_2?
                xe.b0_2.w(scope, null, h0_2(input, arg2 as g1_2?, null, 0), 1)
                xe.b0_2.w(scope, null, a1.k_2(input, arg3 as t0.q0_2?, null, 21), 1)
                return rd.a0_2.a
            }
            1 -> {
                rd.a.f(o)
                // Reads the current screen state each run; when `siteToShowPromocodes` is null,
                // nothing is emitted or applied.
                val siteInfo = ((arg0 as c3_2).getValue() as FavoriteScreenState).siteToShowPromocodes
                if (siteInfo != null) {
                    val favoritesViewModel = arg1 as FavoritesViewModel
                    val swipeableController = arg2 as SwipeableController
                    val context = arg3 as Context?
                    favoritesViewModel.commonSearch.i(ShowMessageEvent("Go to promocodes of ${siteInfo.name}"))
                    val composeLambdaWrapper = ComposeLambdaWrapper(siteInfo, context, favoritesViewModel, 8)
                    // The message is sent before `applyState`, so the event goes out even if
                    // applying the state later fails.
                    swipeableController.applyState(true, true, true, m1.f_2(-1229235573, true, composeLambdaWrapper))
                }
                return rd.a0_2.a
            }
            2 -> {
                rd.a.f(o)
                // All three checks must pass. The search stage must be `SearchTab.Category`,
                // `j4.d_2.i` must be false for the context, and settings must be enabled. Only
                // then is `FlagState(true)` sent.
                if (((arg2 as e1.y0).getValue() as CommonSearchState).searchStage == SearchTab.Category
                    && !j4.d_2.i(arg0 as Context?)
                    && ((arg3 as c3_2).getValue() as SearchSettingsState).enabled
                ) {
                    (arg1 as SearchViewModel).handleViewEvent(FlagState(true))
                }
                return rd.a0_2.a
            }
            3 -> {
                rd.a.f(o)
                // Same flow as label 1. Here the site comes in directly and the message goes to
                // the `arg1` callback instead of a view model event.
                val siteInfo = arg0 as SiteInfo?
                if (siteInfo != null) {
                    val function1 = arg1 as ge.c_2
                    val swipeableController2 = arg2 as SwipeableController
                    val function12 = arg3 as ge.c_2?
                    function1.invoke("Go to promocodes of ${siteInfo.name}")
                    val itemLambda = ItemLambda(siteInfo, function12, 1)
                    swipeableController2.applyState(true, true, true, m1.f_2(1500696098, true, itemLambda))
                }
                return rd.a0_2.a
            }
            4 -> {
                rd.a.f(o)
                // Only forwards its three captured values into a child coroutine launched in the
                // captured scope; nothing is awaited.
                xe.b0_2.w(
                    arg0 as xe.y_2?,
                    null,
                    a7.i_2(arg1 as SwipeState?, arg2 as ge.a?, arg3 as ge.a?, null, 22),
                    3
                )
                return rd.a0_2.a
            }
            else -> {
                rd.a.f(o)
                // Loads every font from the assets and applies the style named in it
                for (fontEntry in (arg0 as u7.a).f.values as Collection<a8.c_2>) {
                    val context = arg1 as Context?
                    val family = fontEntry.a
                    val folder = arg2 as String?
                    val extension = arg3 as String?
                    val style = fontEntry.b
                    // The three parts are joined with no separator, e.g. folder "f/", family "A"
                    // and extension ".ttf" give "f/A.ttf".
                    val path = "$folder$family$extension"
                    var typeface: Typeface
                    // If loading throws, this entry is skipped and its `c` keeps its previous
                    // value; the loop goes on with the next entry.
                    try {
                        typeface = Typeface.createFromAsset(context!!.assets, path)
                    } catch (e: Exception) {
                        g8.c_2.a.javaClass
                        continue
                    }
                    try {
                        val isItalic = oe.h_2.V(style, "Italic")
                        val isBold = oe.h_2.V(style, "Bold")
                        // The values match Android's `Typeface` style constants: 0 NORMAL, 1 BOLD,
                        // 2 ITALIC, 3 BOLD_ITALIC. When both flags hold, the result is 3.
                        val styleFlags = if (isItalic && isBold) 3 else (if (isItalic) 2 else (if (isBold) 1 else 0))
                        // A new typeface is derived only when the loaded style differs, so a file
                        // already in the wanted style is stored as loaded.
                        if (typeface.style != styleFlags) {
                            typeface = Typeface.create(typeface, styleFlags)
                        }
                        fontEntry.c = typeface
                    } catch (e: Exception) {
                        g8.c_2.a.javaClass
                    }
                }
                return rd.a0_2.a
            }
        }
    }
}
