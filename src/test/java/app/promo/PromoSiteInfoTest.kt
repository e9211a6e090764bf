package app.promo

import android.content.ClipboardManager
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model.OfferType
import app.model.Promocode
import app.model.PutClickInfo
import app.model.SiteInfo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import app.theme.ProvideAppTheme

/** A shop's promo-code sheet: code, discount, expiry, and the copy button puts the code on the clipboard. */
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class PromoSiteInfoTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun theCopyButtonCopiesTheCode() {
        val code = Promocode(301, "DOM500", "500 ₽ от 5000 ₽", "бессрочно", "Скидка 500", "500 ₽", "https://shop.example/3/", OfferType.PROMOCODE)
        val shop = SiteInfo(3, 0, "Всё для дома", "", "", "", true, null, "", "", "", "", listOf(code), true, groupId = 2, useCache = false)
        var opened: PutClickInfo? = null
        compose.setContent {
            ProvideAppTheme(mapOf("PROMOCODES_BOTTOM_SHEET_COPY_BUTTON" to "Скопировать"), isDark = false) { PromoSiteInfo(shop) { opened = it } }
        }
        compose.onNodeWithText("500 ₽").assertIsDisplayed()
        compose.onNodeWithText("бессрочно").assertIsDisplayed()
        compose.onNodeWithText("Скопировать").performClick()
        val clipboard = compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("DOM500", clipboard.primaryClip!!.getItemAt(0).text.toString())
        compose.onNodeWithText("Скидка 500").performClick()
        // The click goes on with the code's link and the shop it came from.
        assertEquals(PutClickInfo(3, null, null, "https://shop.example/3/", "Click on promocode from Всё для дома"), opened)
    }
}
