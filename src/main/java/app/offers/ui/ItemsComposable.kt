package app.offers.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.model.Offer

/** One row of a lazy list of offers: the offer's title. */
@Composable
fun ItemsComposable(item: Any?) {
    Text(text = (item as? Offer)?.title ?: item.toString())
}
