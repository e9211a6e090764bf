package app.progress

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A bar across the top while the screen's data loads. */
@Composable
fun SearchLoadingIndicator(loading: Boolean) {
    if (loading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
}
