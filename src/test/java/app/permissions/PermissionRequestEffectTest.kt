package app.permissions

import android.app.NotificationManager
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui2.ValueCallback2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The notification effect of the settings screen: with notifications off it asks for the permission and reports the change. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PermissionRequestEffectTest {
    @Test
    fun notificationsOffAskForThePermissionAndReportTheChange() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val launched = mutableListOf<List<String>>()
        val launcher = object : ActivityResultLauncher<Array<String>>() {
            override val contract: ActivityResultContract<Array<String>, *> = ActivityResultContracts.RequestMultiplePermissions()
            override fun launch(input: Array<String>, options: ActivityOptionsCompat?) { launched += input.toList() }
            override fun unregister() {}
        }
        val asked = mutableStateOf<Any?>(null)
        val key = mutableStateOf<Any?>(null)
        val params = PermissionContext(context, launcher, ValueCallback2(mutableStateOf(null), 3), ValueCallback2(asked, 3), ValueCallback2(key, 12))
        val reported = mutableListOf<Boolean>()
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
        }

        PermissionRequestEffect(context, true, params, true, { reported += it }, true, true, { reported += it }).invoke(owner)

        assertEquals(listOf(listOf("android.permission.POST_NOTIFICATIONS")), launched)
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked.value)
        assertEquals("permissions_key", key.value)
        assertEquals(listOf(false), reported)
    }
}
