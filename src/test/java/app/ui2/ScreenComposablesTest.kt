package app.ui2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model.Offer
import app.model.OfferUI
import app.model.PutClickInfo
import app.model.SiteInfo
import app.theme.ProvideAppTheme
import format.formatPrice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class ScreenComposablesTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val site = SiteInfo(
        id = 7, position = 0, name = "Shop", logo = "", url = "https://shop.test/", refer = "", enabled = true,
        checkCaptcha = null, partnerUrl = "", cashbackIcon = "", cashbackForegroundColor = "#000000",
        cashbackBackgroundColor = "#FFFFFF", promocodes = emptyList(), promocodesVisible = false, groupId = 1,
        useCache = false,
    )
    private val item = OfferUI(
        offer = Offer(
            id = "o1", title = "Phone X", url = "https://shop.test/phone-x", price = 12990.0, imageUrl = null,
            sid = 7, cashback = 5.0, timestamp = Date(0), accuracyRating = 1, rating = null, countReviews = null,
        ),
        siteInfo = site, query = "phone", category = null, siteUrlWithReference = "https://shop.test/phone-x",
    )

    @Test
    fun offerCardShowsItsContentAndTapsReachTheShopAndTheLink() {
        var opened: OfferUI? = null
        var linked: OfferUI? = null
        compose.setContent {
            ProvideAppTheme(mapOf(), isDark = false) {
                OfferCard(
                    item = item,
                    hasDiscount = true,
                    linkText = "Cashback",
                    shape = RoundedCornerShape(0),
                    onItemClick = { opened = it },
                    header = { Text(item.offer.title) },
                    body = { Text(formatPrice(item.offer.price) + " ₽") },
                    footer = null,
                    onLinkClick = { linked = it },
                )
            }
        }
        compose.onNodeWithText("12 990 ₽").assertExists()
        compose.onNodeWithText("Phone X").performClick()
        assertSame(item, opened)
        compose.onNodeWithText("Cashback").performClick()
        assertSame(item, linked)
    }

    @Test
    fun appUpdatedDialogRestartsOrPutsOff() {
        val clicks = mutableListOf<String>()
        compose.setContent {
            AppUpdatedDialog(onConfirm = { clicks += "restart" }, onDismiss = { clicks += "later" })
        }
        compose.onNodeWithText("Приложение обновлено").assertExists()
        compose.onNodeWithText("Перезапустить").performClick()
        compose.onNodeWithText("Не сейчас").performClick()
        assertEquals(listOf("restart", "later"), clicks)
    }

    @Test
    fun offerClickOpensTheShopPageAndReportsTheClick() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val reports = mutableListOf<Any?>()
        OfferClickAction(app, item, { reports += it }, 0).invoke()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://shop.test/phone-x", opened.dataString)
        assertEquals(listOf(PutClickInfo(7, "phone", null, "https://shop.test/phone-x", "Click on offer")), reports)
    }

    @Test
    fun cashbackBadgeShowsTheWholeAmount() {
        val offer = item.offer.copy(cashback = 12.9)
        compose.setContent {
            ProvideAppTheme(mapOf(), isDark = false) {
                OfferItem(offer, {}, false, true, RoundedCornerShape(0), "", "#000000", "#FFFFFF", false) {}
            }
        }
        compose.onNodeWithText("12").assertExists()
    }
}
