package app.detail

import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import app.theme.ProvideAppTheme

/** The favourites tab with nothing saved shows its empty state with the server's text. */
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class EmptyFavoriteViewTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun noFavouritesShowTheEmptyText() {
        compose.setContent {
            ProvideAppTheme(mapOf("FAVORITES_EMPTY" to "Здесь появятся товары"), isDark = false) { EmptyFavoriteView(Modifier) }
        }
        compose.onNodeWithText("Здесь появятся товары").assertIsDisplayed()
    }
}
