package ru.selvorio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper
import testing.Backend

/**
 * The start command: `mvn -B test -Dtest=StartCommandTest`. It starts the stub backend, points the app
 * at it, launches MainActivity under Robolectric, lets the start run for a few seconds and saves
 * what the window shows to target/screens/start.png.
 */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommandTest {
    @Test
    fun start() {
        val server = Backend.start(appStart = true)
        try {
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "device-1")
            val app = ApplicationProvider.getApplicationContext<App>()
            shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val window = controller.get().window
            // The start loads cities, texts and settings from the backend on background threads.
            val end = System.currentTimeMillis() + (System.getProperty("startMillis") ?: "4000").toLong()
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
            }
            val view = window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screens/start.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
            assertTrue(file.length() > 0)
            controller.pause().stop().destroy()
        } finally {
            Backend.stop(server)
        }
    }
}
