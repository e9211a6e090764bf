package app.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.Offer

/**
 * OfferItem (an offer's row) as DragAnchorContent, SwipeOfferItem's swipe content, calls it: the
 * discount flag before the favourite flag, and the row in the swipe's rounded [shape].
 */
@Suppress("UNCHECKED_CAST")
fun AnchorContent(
    offer: Offer, onOfferClick: (Any?) -> Unit, hasDiscount: Boolean, isFavorite: Boolean,
    shape: RoundedCornerShape, cashbackIcon: String?, cashbackForegroundColor: String?, cashbackBackgroundColor: String?,
    showShareButton: Boolean, onShareOfferClick: (Any?) -> Unit, composer: Composer, changed: Int,
) = runContent(composer) {
    OfferItem(
        offer, onOfferClick, isFavorite, hasDiscount, shape, cashbackIcon.orEmpty(), cashbackForegroundColor.orEmpty(),
        cashbackBackgroundColor.orEmpty(), showShareButton, onShareOfferClick,
    )
}

// The letters DragAnchorContent calls on the radius, the composer and the corner shapes.

/** Dp.value. */
val Dp.a: Float get() = value

/** Composer.changed(Float). */
fun Composer.c(value: Float) = changed(value)

/** RoundedCornerShape(percent). */
fun h0.e_2.a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp. */
fun h0.e_2.b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
