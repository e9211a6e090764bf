@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package app.ui2

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.LocalStrings

// The two action buttons of app.navigation.AnimatedVisibilityContent, in their compiled form
// (changed, composer, onClick, modifier): kind 0 sends RetryEvent, the other ResetFiltersEvent.

/** The filled action button: tries the failed load again. */
fun PrimaryAction(changed: Int, composer: Composer, onClick: ge.a, modifier: Modifier) =
    runContent(composer) {
        Button(onClick = { onClick.invoke() }, modifier = modifier) {
            Text(LocalStrings.current["RETRY_ACTION_BUTTON"] ?: "Retry")
        }
    }

/** The outlined action button: resets the filters. */
fun SecondaryAction(changed: Int, composer: Composer, onClick: ge.a, modifier: Modifier) =
    runContent(composer) {
        OutlinedButton(onClick = { onClick.invoke() }, modifier = modifier) {
            Text(LocalStrings.current["RESET_FILTERS_ACTION_BUTTON"] ?: "Reset filters")
        }
    }
