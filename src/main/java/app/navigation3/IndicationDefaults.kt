package app.navigation3

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple

/** material3's ripple() with its defaults, as the review dialog's list (app.feedback.ui.ListScreenContent) calls it. */
object IndicationDefaults {
    @JvmStatic
    fun ripple(): Indication = androidx.compose.material3.ripple()
}
