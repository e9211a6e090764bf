package feedback

import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.feedback.FeedbackViewModel
import app.repository2.LocaleRepository
import app.theme.ProvideAppTheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import ru.selvorio.App
import testing.BackendRule
import testing.deviceId
import testing.awaitMain

/** The feedback form over the app's feedback view model (ServiceFactory 105), with the server's texts. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
class FeedbackSheetTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule(appStart = true)
        val server get() = backend.server
    }

    @get:Rule(order = 0)
    val device = deviceId("device-12")

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun aBlankMessageIsRefusedAndAWrittenOneReachesTheBackend() {
        val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent
        val form = component.provider105.get() as FeedbackViewModel
        val strings = runBlocking { withTimeout(20_000) { (component.provider23.get() as LocaleRepository).localeFlow.first { "FEEDBACK_SHEET_ACTION_BUTTON" in it } } }
        compose.setContent { ProvideAppTheme(strings, false) { FeedbackSheet.ShowFeedbackSheet(Modifier, form) } }
        val before = server.received("feedback/").size
        compose.onNodeWithText("Отправить").performClick()
        // Each field shows the form's state, which reaches the screen a little later: the next field is taken once
        // it shows what was typed, as the field left before that would write back what it still showed.
        compose.onNodeWithText("Ваши предложения").performTextInput("Prices are old")
        awaitMain { compose.onAllNodesWithText("Prices are old").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Email").performTextInput("a@b.test")
        awaitMain { compose.onAllNodesWithText("a@b.test").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Отправить").performClick()
        awaitMain { server.received("feedback/").size > before }
        // Only the written message went out, the blank one before it was refused.
        assertEquals(before + 1, server.received("feedback/").size)
        val sent = server.received("feedback/").last()
        assertEquals("Prices are old", sent["text"]!!.jsonPrimitive.content)
        assertEquals("a@b.test", sent["email"]!!.jsonPrimitive.content)
        // The form is cleared once it is sent.
        awaitMain { form.state.value.text.isEmpty() }
    }
}
