package app.layout2

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.collections.immutable.persistentSetOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The swipe gesture of offer rows: a swipe right ends on Start, a swipe left on End, each calling its callback. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SwipeToDismissTest {
    private val compose = createComposeRule()

    /** The compose rule's host activity is not in the app manifest; register it first. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestRule { base, _: Description ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<android.content.Context>()
                shadowOf(context.packageManager).addOrUpdateActivity(ActivityInfo().apply {
                    name = ComponentActivity::class.java.name
                    packageName = context.packageName
                })
                base.evaluate()
            }
        }
    }).around(compose)

    @Test
    fun swipesCallTheSideTheContentSettledOn() {
        val calls = mutableListOf<String>()
        val state = SwipeState()
        compose.setContent {
            SwipeToDismiss(
                modifier = Modifier.fillMaxWidth().height(80.dp).testTag("row"),
                state = state,
                enabled = true,
                directions = persistentSetOf(SwipeValue.Start, SwipeValue.End),
                onEndToStartSwipe = { calls += "end" },
                onStartToEndSwipe = { calls += "start" },
                background = {},
                content = { Box(Modifier.fillMaxWidth()) { Text("offer") } },
            )
        }
        compose.onNodeWithTag("row").performTouchInput { swipeRight() }
        compose.waitForIdle()
        assertEquals(listOf("start"), calls)
        // After the callback the content goes back to the centre, ready for the next swipe.
        compose.waitUntil(5_000) { state.anchoredState.currentValue == SwipeValue.Center }
        compose.onNodeWithTag("row").performTouchInput { swipeLeft() }
        compose.waitForIdle()
        assertEquals(listOf("start", "end"), calls)
    }
}
