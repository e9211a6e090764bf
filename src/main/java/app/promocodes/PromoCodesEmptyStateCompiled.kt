package app.promocodes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The promo-code list's empty state in compiled form (app.ui2.SheetContent kind 15): PromoScreens.PromoCodesEmptyState. */
fun PromoCodesEmptyState(modifier: Modifier, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { PromoScreens.PromoCodesEmptyState(modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
