package app.lifecycle

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The screens' resume and pause effect: each event runs its callback after onAny, until the effect leaves. */
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class LifecycleEffectTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun eachEventRunsItsOwnCallbackAfterOnAnyWhileTheEffectIsShown() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        val events = mutableListOf<String>()
        val shown = mutableStateOf(true)
        compose.setContent {
            CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                if (shown.value) LifecycleEffect(onAny = { events += "any $it" }, onResume = { events += "resume" }, onPause = { events += "pause" })
            }
        }
        compose.runOnIdle { owner.lifecycle.currentState = Lifecycle.State.RESUMED }
        compose.runOnIdle { owner.lifecycle.currentState = Lifecycle.State.STARTED }
        assertEquals(listOf("any ON_CREATE", "any ON_START", "any ON_RESUME", "resume", "any ON_PAUSE", "pause"), events)

        shown.value = false
        compose.runOnIdle { owner.lifecycle.currentState = Lifecycle.State.RESUMED }
        assertEquals(6, events.size)
    }
}
