package app.theme

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class ComposableActionTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun kindZeroRunsContentInsideTheAppThemeWithItsStringsAndDarkFlag() {
        var colors: AppColors? = null
        val content: @Composable () -> Unit = {
            colors = AppTheme.colors
            Text(AppTheme.strings.getValue("SEARCH_TITLE"), style = AppTheme.typography.h1bold)
        }
        // The merged restart lambda as recomposition calls it: (composer, frame index).
        val action = ComposableAction(mapOf("SEARCH_TITLE" to "Поиск товаров"), true, content as (Composer, Int) -> Unit, 0)
        compose.setContent { action.invoke(currentComposer, 0) }
        compose.onNodeWithText("Поиск товаров").assertIsDisplayed()
        assertSame(AppColorPalettes.darkPalette, colors)
    }
}
