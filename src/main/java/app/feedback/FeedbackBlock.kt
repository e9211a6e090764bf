package app.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search.ui.AppTheme

/** Kind 1: the main list's last item under the results: a line to the feedback form. */
fun FeedbackBlock(kind: Int, onSendFeedbackClick: ge.a): @Composable LazyItemScope.() -> Unit = {
    val strings = AppTheme.LocalStrings.current
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(strings["FEEDBACK_HEAD_INNER"].orEmpty())
        TextButton(onClick = { onSendFeedbackClick.invoke() }) { Text(strings["FEEDBACK_ACTION_BUTTON"].orEmpty()) }
    }
}
