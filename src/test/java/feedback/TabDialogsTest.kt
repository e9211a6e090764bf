package feedback

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.search.SiteListRepository
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager
import ru.selvorio.App
import ru.selvorio.MainActivity
import ru.selvorio.R
import testing.searchFor
import testing.BackendRule
import testing.awaitMainTab
import testing.chooseCity
import testing.deviceId

/** What shows over the tabs of the started activity: the feedback form of the bottom bar, the review prompt, the update dialogs. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w400dp-h4000dp")
class TabDialogsTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule(appStart = true)
        val server get() = backend.server
    }

    @get:Rule(order = 0)
    val device = deviceId("device-14")

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun mainTab(installer: String = "com.android.vending", block: () -> Unit) {
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, installer, installer)
        runBlocking { ((app.generatedComponent() as AppComponent).provider38.get() as SiteListRepository).fetchSitesInfo() }
        chooseCity(app)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.awaitMainTab()
            block()
        }
    }

    private fun awaitShown(text: String, millis: Long = 20_000) =
        compose.waitUntil(millis) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theBottomBarsFeedbackItemOpensTheFormWhichSaysItWasSent() = mainTab {
        compose.onNodeWithContentDescription("Кнопка отзыв").performClick()
        awaitShown("Ваши предложения")
        compose.onNodeWithText("Ваши предложения").performTextInput("Prices are old")
        compose.onNodeWithText("Отправить").performClick()
        awaitShown("Спасибо, сообщение отправлено")
        assertEquals("Prices are old", server.received("feedback/").last()["text"]!!.jsonPrimitive.content)
        compose.onNodeWithText("Хорошо").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Спасибо, сообщение отправлено").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun afterASearchTheReviewPromptAsksAndItsAnswerReachesTheBackend() = mainTab {
        compose.searchFor("смартфон")
        // An opened offer (put-click/) is what makes the stub's get-user-info/ ask for a review; a
        // shop's group shows every offer once its "show all" opens it.
        awaitShown("Все предложения", 30_000)
        compose.onAllNodesWithText("Все предложения")[0].performClick()
        awaitShown("Смартфон Redmi Note 13 8/256 ГБ чёрный")
        compose.onAllNodesWithText("Смартфон Redmi Note 13 8/256 ГБ чёрный")[0].performClick()
        // The check runs 30 s after the search started.
        awaitShown("Да", 60_000)
        compose.onNodeWithText("Да").performClick()
        compose.waitUntil(10_000) { server.received("set-user-review/").isNotEmpty() }
        assertEquals("yes", server.received("set-user-review/").last()["review"]!!.jsonPrimitive.content)
        // "Yes" goes on to the ask for a review, whose "Write" opens the app's page in the store.
        awaitShown("Расскажите, что улучшить")
        val write = hasText("Написать") and hasAnyAncestor(isDialog())
        compose.onNode(write).performClick()
        val opened = mutableListOf<String?>()
        compose.waitUntil(10_000) {
            compose.onAllNodes(write).fetchSemanticsNodes().isEmpty() &&
                generateSequence { shadowOf(app).nextStartedActivity }.mapTo(opened) { it.dataString }.contains("market://details?id=${app.packageName}")
        }
    }

    @Test
    fun anOfferedUpdateShowsItsSheetAndOnceDownloadedAsksForARestart() {
        RuStoreAppUpdateManager.availableVersionCode = 99
        try {
            mainTab(installer = "ru.vk.store") {
                awaitShown("Доступно обновление")
                compose.onNodeWithText("Обновить").performClick()
                awaitShown(app.getString(R.string.app_was_updated))
            }
        } finally {
            RuStoreAppUpdateManager.availableVersionCode = null
        }
    }
}
