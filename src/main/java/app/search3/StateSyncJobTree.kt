@file:OptIn(ExperimentalMaterialApi::class)

package app.search3

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import app.navigation4.NavigationCommandHolder
import app.search.StartSearchEvent
import app.search4.CommonSearchState
import app.search4.SearchMode
import app.search4.SearchViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.SearchScreen

/*
 * The names that StateSyncJob reads, on the tree's classes: its sheet (kind 0) is the tree's
 * SwipeableController over BottomSheetStore's configs, and its search handed in from outside (kind 1)
 * runs on the common controller.
 */

typealias AppBottomSheetState = SwipeableController
typealias AppBottomSheetValue = Visibility
typealias AppBottomSheetStore = BottomSheetStore

/** The sheet's key, under which its content is stored. */
val AppBottomSheetState.id: String get() = key as String

val AppBottomSheetState.draggableState: SwipeableState<Visibility> get() = swipeableState

/** The sheets' contents by key, untyped as the decompiled caller reads and writes them. */
@Suppress("UNCHECKED_CAST")
val BottomSheetStore.contents: MutableStateFlow<Any> get() = configs as MutableStateFlow<Any>

/** Moves the sheet to [value] (R8 put SwipeableState.animateTo here as a static). */
suspend fun SwipeableState.Companion.b(state: SwipeableState<Visibility>, value: Visibility) = state.animateTo(value)

/** Starts the search for the query in the state. */
fun SearchViewModel.prepareSearch() = onEvent(StartSearchEvent)

/** The state's form that StateSyncJob sets: the field's text, its search button and the screen's mode. */
fun CommonSearchState.copy(
    query: String = this.query,
    isQueryNotEmpty: Boolean = showSearchButton,
    mode: SearchMode = screenState,
) = copy(screenState = mode, query = query, showSearchButton = isQueryNotEmpty)

/** The search screen is the main tab's. */
fun NavigationCommandHolder.navigate(@Suppress("UNUSED_PARAMETER") screen: SearchScreen) = navigate("Main")
