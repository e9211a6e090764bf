@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** RatingRow in the compiled form that ProductDetailsContent calls (modifier, rating, reviews count, composer, changed). */
fun RatingAndReviewCount(modifier: Modifier, rating: Float?, countReviews: Int?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { RatingRow(modifier, rating, countReviews) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
