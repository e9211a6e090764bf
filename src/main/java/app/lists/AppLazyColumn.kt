package app.lists

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's lazy list: [content] adds the items (the feedback form hands in FeedbackListContent). */
@Composable
fun AppLazyColumn(modifier: Modifier, content: (LazyListScope) -> Unit) {
    LazyColumn(modifier) { content(this) }
}
