/*
 * Builds the settings screen. settingsScreen reads the view model's uiState through j7.g_2.n,
 * caches three SettingsEventHandler kinds, gives prompt visibility to j7.g_2.b and puts
 * SettingsScreenContent in ScreenScaffold. settingsList fills a LazyColumn through a cached
 * SettingsLazyContent. CitySettings uses the plain Compose API with the city row in place of the
 * main block. The two composer-driven functions fold per-argument checks into a dirty bit set,
 * skip their body when nothing changed, and register a restart lambda holding the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import app.search3.runRestarted
import app.ui.r2_2
import app.ui.u_2
import app.components.SettingsListRestart
import app.components.SettingsScreenContent
import app.components.SingletonContent
import app.data.MainSettingsState
import app.effects.LaunchedEventBlock
import app.scaffold.ScaffoldState
import app.scaffold.ScreenScaffold
import app.theme.AppTheme
import app.theme.ThemeColors
import app.viewmodel.SettingsUiState
import app.viewmodel.SettingsViewModel
import app.compose.effects.j
import app.compose.effects.o_2
import app.compose.effects.t_2
import app.compose.effects.v1_2
import app.compose.effects.y0
import m1.f_2
import rd.a0_2
import s1.p_2
import app.ui4.m_2
import z1.y_2
import e1.*
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.blocks.SettingRow
import app.search2.CityClicked
import app.theme.LocalStrings
import nh.City
import nh.FavoriteListSaveType
import nh.GroupsSortOrder
import nh.ThemeState

object SettingsScreens {

    /**
     * Made once with SingletonContent(2) and shared by every SettingsLazyContent as its
     * settings_title item.
     */
    @JvmField
    val settingsTitle: androidx.compose.runtime.internal.ComposableLambda = f_2(
        1336581767,
        false,
        SingletonContent(2),
    )

    /**
     * Made once with SingletonContent(3) and used as the footer_spacer item, the last one in the
     * list.
     */
    @JvmField
    val footerSpacer: androidx.compose.runtime.internal.ComposableLambda = f_2(
        661212654,
        false,
        SingletonContent(3),
    )

    @JvmStatic
    fun settingsList(
        pushEnabled: Boolean,
        routes: re.f_2<*, *>,
        sitesGroupList: re.b_2<*>,
        pushSettingsState: MainSettingsState,
        sitesEnabled: Boolean,
        viewModelEvent: ge.c_2,
        composer: t_2,
        changed: Int
    ) {
        composer.Z(294881852)
        // Per-parameter change flags used to decide whether the body can be skipped
        val dirty = changed or (if (composer.g(pushEnabled)) 4 else 2) or (if (composer.f(routes)) 32 else 16) or
            (if (composer.f(sitesGroupList)) 256 else 128) or (if (composer.h(pushSettingsState)) 2048 else 1024) or
            (if (composer.g(sitesEnabled)) 16384 else 8192) or (if (composer.h(viewModelEvent)) 131072 else 65536)
        // The mask 0x12493 keeps bit 0 and the lower flag of each of the six arguments, and it
        // equals 74898 only when all six report unchanged and bit 0 is clear. Example: with no
        // caller bits and every check false, dirty is 2+16+128+1024+8192+65536 = 74898, so the
        // body is skipped; a changed pushEnabled gives 4 in place of 2, and the body runs.
        if (composer.O(dirty and 1, (0x12493 and dirty) != 74898)) {
            val listContentModifier: p_2 = a0.d_2.C(
                m_2.f(r2_2.c, (composer.j(AppTheme.localColors) as ThemeColors).background, y_2.b)
            )
            // Each term picks one argument's bit group and tests it for the changed flag.
            // pushSettingsState is the exception: it is checked by a fresh composer.h call, and
            // Boolean or does not short-circuit, so that call runs on every pass through here.
            val invalid = ((dirty and 0xe) == 4) or
                (composer.h(pushSettingsState) or ((0x70000 and dirty) == 131072)) or
                ((0xe000 and dirty) == 16384) or
                ((dirty and 0x70) == 32) or
                ((dirty and 0x380) == 256)
            // SettingsLazyContent captures all six arguments. It is rebuilt and stored with
            // composer.i0 when any of them changed or composer.L() gives the o_2.a marker;
            // otherwise the stored instance is reused.
            var content = composer.L()
            if (invalid || content === o_2.a) {
                val settingsLazyContent = SettingsLazyContent(
                    routes = routes,
                    sitesGroupList = sitesGroupList,
                    viewModelEvent = viewModelEvent,
                    pushSettingsState = pushSettingsState,
                    pushEnabled = pushEnabled,
                    sitesEnabled = sitesEnabled,
                )
                composer.i0(settingsLazyContent)
                content = settingsLazyContent
            }
            // The cached content goes in the ninth slot, after the modifier built above from the
            // theme background colour. SettingsLazyContent's invoke then casts whatever scope it
            // receives to c0.j.
            aj.c_2.b(listContentModifier, null, null, null, null, null, false, null, content as ge.c_2, composer, 0, 510)
        } else {
            composer.R()
        }
        // This runs after both branches. When composer.r() yields a scope, its d gets a
        // SettingsListRestart with the same arguments and the caller's changed bits, not dirty.
        val scope: v1_2? = composer.r()
        if (scope != null) {
            scope.d = SettingsListRestart(
                pushEnabled,
                routes,
                sitesGroupList,
                pushSettingsState,
                sitesEnabled,
                viewModelEvent,
                changed
            )
        }
    }

    @JvmStatic
    fun settingsScreen(
        vm: SettingsViewModel,
        destinationRoutesHierarchy: re.b_2<*>,
        composer: t_2,
        changed: Int
    ) {
        composer.Z(232728451)
        val dirty = changed or (if (composer.h(vm)) 4 else 2) or
            (if (composer.f(destinationRoutesHierarchy)) 32 else 16)
        // Mask 0x13 keeps bit 0 and the two unchanged flags. With both arguments unchanged and bit
        // 0 clear, the value is 2+16 = 18 and the body is skipped; a new vm gives 4+16 = 20, and
        // the body runs.
        if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
            val screenState: ScaffoldState = ScreenScaffold.rememberState("SettingsScreen", composer)
            val state = j7.g_2.n(vm.uiState, composer)
            val vmChanged = composer.h(vm)
            // The kind 0 handler sends SettingsEvent values straight to the view model. It is
            // rebuilt only for a new vm or on the o_2.a marker, and it feeds both the launched
            // block and the scaffold content.
            var cachedEventHandler = composer.L()
            val empty = o_2.a
            if (vmChanged || cachedEventHandler === empty) {
                cachedEventHandler = SettingsEventHandler(vm, 0)
                composer.i0(cachedEventHandler)
            }
            val viewModelEvent = cachedEventHandler as ge.c_2
            aj.c_2.a(false, false, composer, 0, 3)
            val eventChanged = composer.f(viewModelEvent)
            var eventHandler = composer.L()
            if (eventChanged || eventHandler === empty) {
                // Rebuilt when composer.f flags viewModelEvent as changed or on the o_2.a marker;
                // it is then passed to j.f with Unit.
                eventHandler = LaunchedEventBlock(viewModelEvent, null, 1)
                composer.i0(eventHandler)
            }
            j.f(composer, eventHandler as ge.e_2, Unit)
            // state.value is read twice, and each read is cast to SettingsUiState for one prompt's
            // visibility.
            val firstPromptVisible = (state.value as SettingsUiState).firstPromptVisible
            val secondPromptVisible = (state.value as SettingsUiState).secondPromptVisible
            // Kinds 1 and 2 wrap the Boolean they receive in FirstPromptResult or
            // SecondPromptResult. They reach j7.g_2.b along with the two visibility flags, and
            // each keeps its own cached slot.
            val vmChangedForFirst = composer.h(vm)
            var cachedFirstHandler = composer.L()
            if (vmChangedForFirst || cachedFirstHandler === empty) {
                cachedFirstHandler = SettingsEventHandler(vm, 1)
                composer.i0(cachedFirstHandler)
            }
            val pushEnabledHandler = cachedFirstHandler as ge.c_2
            val vmChangedForSecond = composer.h(vm)
            var cachedSecondHandler = composer.L()
            if (vmChangedForSecond || cachedSecondHandler === empty) {
                cachedSecondHandler = SettingsEventHandler(vm, 2)
                composer.i0(cachedSecondHandler)
            }
            j7.g_2.b(
                firstPromptVisible,
                secondPromptVisible,
                false,
                false,
                false,
                pushEnabledHandler,
                cachedSecondHandler as ge.c_2,
                composer,
                24960,
                8
            )
            // The scaffold's content is SettingsScreenContent over the shared screenState, vm,
            // kind 0 handler, UI state and route hierarchy, wrapped by m1.l_2.c.
            ScreenScaffold.scaffold(
                null,
                screenState,
                0L,
                null,
                0L,
                m1.l_2.c(
                    -912917262,
                    SettingsScreenContent(screenState, vm, viewModelEvent, state, destinationRoutesHierarchy),
                    composer
                ),
                composer,
                196608,
                29
            )
        } else {
            composer.R()
        }
        val scope: v1_2? = composer.r()
        if (scope != null) {
            scope.d = u_2(vm, destinationRoutesHierarchy, changed, 12)
        }
    }

    /**
     * The settings list over a city in place of the main block's state (restarted by
     * app.ui2.ContentLambda kind 1, its only mention): SettingsLazyContent's list with the
     * selected city's row (a tap goes back to the city list, CityClicked) as its main block, the push
     * row ([enabled]), the shops' header ([onAlert]) and a row per shop group of [listType] with its
     * shops of [source]; events go to [onOrders].
     */
    @JvmStatic
    fun CitySettings(
        enabled: Boolean, source: re.f_2<*, *>, listType: re.b_2<*>, selectedCity: City, onAlert: Boolean,
        onOrders: ge.c_2, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        composer.startRestartGroup(1862091385)
        val content: @Composable () -> Unit = {
            // The list's main block, the one reader of its settings state, is the city's row here: the
            // state below is read by nothing (SettingsLazyContent takes one; this call has none to give).
            val state = MainSettingsState(selectedCity, ThemeState.SYSTEM, GroupsSortOrder.GROUPS_SORTED_BY_PRICE,
                FavoriteListSaveType.FOREVER, 0) { onOrders(it) }
            val cityRow: @Composable LazyItemScope.() -> Unit = {
                SettingRow(LocalStrings.current["SELECT_CITY_TITLE"] ?: "", selectedCity.name) { onOrders(CityClicked) }
            }
            LazyColumn(androidx.compose.ui.Modifier.fillMaxSize()) {
                // cityRow replaces only the main_settings_block item. The title, push block, sites
                // header, site groups and footer come from SettingsLazyContent unchanged.
                SettingsLazyContent(source, listType, onOrders, state, enabled, onAlert).invoke(MainBlockScope(this, cityRow))
            }
        }
        // The suppression covers the unchecked cast of onOrders through Any to (Any?) -> Any?.
        // ContentLambda holds the same arguments for the restart.
        @Suppress("UNCHECKED_CAST")
        runRestarted(
            composer, content,
            app.ui2.ContentLambda(enabled, source, listType, selectedCity, onAlert, onOrders as Any as (Any?) -> Any?, changed),
        )
    }
}

/** The list's scope with the main block's item drawn by [mainBlock] in its place. */
private class MainBlockScope(val scope: LazyListScope, val mainBlock: @Composable LazyItemScope.() -> Unit) : LazyListScope by scope {
    /**
     * Only item() with the exact key main_settings_block is redirected. items() and every other
     * member pass through by delegation, and key and contentType go on unchanged.
     */
    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) =
        scope.item(key, contentType, if (key == "main_settings_block") mainBlock else content)
}
