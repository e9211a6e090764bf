package app.theme

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.ResourceFont
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.selvorio.R

// App is not in the build yet, so the plain Application hosts the activity.
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class AppThemeTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun appThemeShowsContentWithResourceFontsAndLightPalette() {
        var typography: AppTypography? = null
        var colors: AppColors? = null
        var appBlue = 0
        compose.setContent {
            ProvideAppTheme(mapOf("SEARCH_TITLE" to "Поиск товаров"), isDark = false) {
                typography = AppTheme.typography
                colors = AppTheme.colors
                appBlue = LocalContext.current.getColor(R.color.app_blue)
                Text(AppTheme.strings.getValue("SEARCH_TITLE"), style = AppTheme.typography.h1bold)
            }
        }
        compose.onNodeWithText("Поиск товаров").assertIsDisplayed()
        assertEquals(R.font.roboto_bold, fontOf(typography!!.h1bold.fontFamily))
        assertEquals(R.font.roboto_regular, fontOf(typography!!.note.fontFamily))
        assertSame(AppColorPalettes.lightPalette, colors)
        assertEquals(0xFF1E6FE8.toInt(), appBlue)
    }

    @Test
    fun darkThemeTakesDarkPaletteAndScalesSizesToTheScreen() {
        var typography: AppTypography? = null
        var colors: AppColors? = null
        var width = 0
        compose.setContent {
            ProvideAppTheme(emptyMap(), isDark = true) {
                typography = LocalAppTypography.current
                colors = LocalAppColors.current
                width = LocalConfiguration.current.screenWidthDp
            }
        }
        compose.waitForIdle()
        assertSame(AppColorPalettes.darkPalette, colors)
        assertEquals(28f * width / 360f, typography!!.h1bold.fontSize.value, 0.01f)
        assertEquals(36f * width / 360f, typography!!.h1bold.lineHeight.value, 0.01f)
    }

    @Test(expected = IllegalStateException::class)
    fun readingTheThemeOutsideItFails() {
        compose.setContent { Reader() }
    }

    @Composable
    private fun Reader() {
        AppTheme.colors
    }

    private fun fontOf(family: androidx.compose.ui.text.font.FontFamily?): Int =
        ((family as FontListFontFamily).fonts.single() as ResourceFont).resId
}
