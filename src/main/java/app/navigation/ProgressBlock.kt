package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flow.ComposeLambda
import app.model.OffersGroupUi
import app.search.ui.showSearchProgress
import app.search5.SearchProgressState
import app.search5.SearchTab
import app.ui2.LoadingPlaceholder

// The main list's progress items (SearchScreenContent's ProgressBlock kinds).

/** Kind 12: the search's progress (category, shops checked) and its bar while a search runs. */
fun ProgressBlock(kind: Int, stage: SearchTab, progress: SearchProgressState): @Composable LazyItemScope.() -> Unit = {
    Column(Modifier.padding(horizontal = 16.dp)) {
        showSearchProgress(Modifier, stage, progress)
        if (stage != SearchTab.None) LoadingPlaceholder(Modifier.fillMaxWidth(), progress.progress)
    }
}

/** Kind 14: a shop still loading: its icon and name (a tap opens its page) and the stop button (app/flow/ComposeLambda.kt kind 14). */
fun ProgressBlock(kind: Int, group: OffersGroupUi, searchEvents: (Any) -> Unit): @Composable LazyItemScope.() -> Unit = {
    ComposeLambda(kind, group, searchEvents)(this, currentComposer, 0)
}
