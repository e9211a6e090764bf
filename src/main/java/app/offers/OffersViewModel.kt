/*
 * Keeps the share screen's selection state and turns chosen offers into plain-text share intents.
 * `initialize` starts a collector that replaces the `offers` snapshot from OffersObserver, and
 * `handleViewEvent` reads that snapshot. Toggle and select-all events change `selectedOffersId`
 * and `switchAllOffers` through `setState`. Share events build one summary per offer, shortening
 * its url through the AnalyticsService shortlink call, and then open a system chooser. If
 * `initialize` has not run, `offers` stays empty and every lookup finds nothing.
 */
package app.offers

import android.content.Intent
import app.background.OffersObserver
import app.model.Offer
import app.motion2.AnalyticsService
import app.state.FlowStateHolder
import app.utils.formatTimestamp
import app.viewevents.OpenShop
import app.viewevents.ShareOffer
import app.viewevents.SwitchAllOffers
import app.viewevents.ToggleOffer
import app.viewevents.ViewEvent
import kotlin.math.roundToInt
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OffersViewModel(
   private val offersObserver: OffersObserver,
   private val api: AnalyticsService
) : FlowStateHolder<ShareOffersState>(
  ShareOffersState(loading = false, selectedOffersId = persistentSetOf(), switchAllOffers = false)
) {

  /**
   * Each pair holds an offer and the message text put before its summary, and each emission from
   * the observer replaces the whole set.
   */
  internal var offers = setOf<Pair<Offer, String>>()

  override fun initialize() {
    controllerScope.launch(Dispatchers.IO) {
      offersObserver.offers.collect {
        offers = it.toSet()
      }
    }
  }

  /**
   * Null if the id is no longer among the current offers: that offer adds nothing to the shared text.
   */
  private fun findOfferById(id: String): Pair<Offer, String>? = offers.firstOrNull { it.first.id == id }

  /**
   * Puts the message, title, rounded price, formatted timestamp and link on separate lines, and
   * ends with a blank separator so that summaries joined together stay apart. For example, a price
   * of 1499.5 prints as 1500₽. A blank resolved link returns an empty string, so that offer is
   * left out of the shared text.
   */
  private suspend fun buildSummary(offer: Offer, message: String): String {
    val url = resolveTitle(offer.url)
    if (url.isBlank()) return ""

    val title = offer.title
    val price = offer.price.roundToInt()
    val timestamp = formatTimestamp(offer.timestamp)

    return buildString {
      append(message)
      append("\n")
      append(title)
      append("\n")
      append(price)
      append("₽")
      append(" (${timestamp}):\n")
      append(url)
    } + "\r\n\n"
  }

  // Falls back to the original url when no short link is available
  private suspend fun resolveTitle(url: String): String {
    val result = withContext(Dispatchers.IO) {
      api.shortlink.getShortLink(url)
    }
    return if (result.isSuccess()) result.data ?: url else url
  }

  fun handleViewEvent(event: ViewEvent) {
    when (event) {
      is ToggleOffer -> toggleOffer(event.offerId)

      is SwitchAllOffers -> {
        // The flag is flipped first so that the branch below reads the new value.
        setState(mutableState.value.copy(switchAllOffers = !mutableState.value.switchAllOffers))

        if (mutableState.value.switchAllOffers) {

          // With offers a, b, c and a already selected, only b and c are toggled, and after c the
          // select-all flag is recomputed as true.
          val notSelectedOffersId = offers
            .map { it.first.id }
            .subtract(mutableState.value.selectedOffersId)

          notSelectedOffersId.forEach {
            toggleOffer(it)
          }

        } else {
          setState(mutableState.value.copy(selectedOffersId = persistentSetOf()))
        }
      }

      is ShareOffer -> {
        controllerScope.launch(Dispatchers.IO) {
          val text = withContext(Dispatchers.IO) {
            // A missing offer gives empty text, but the chooser still opens.
            val (offer, message) = findOfferById(event.offerId) ?: return@withContext ""
            buildSummary(offer, message)
          }
          val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
          }
          event.context.startActivity(Intent.createChooser(intent, null))
        }
      }

      is OpenShop -> {
        controllerScope.launch(Dispatchers.IO) {
          // The selection is read when the coroutine runs, and ids that match no current offer are
          // skipped.
          val text = buildString {
            mutableState.value.selectedOffersId.forEach { id ->
              val (offer, message) = findOfferById(id) ?: return@forEach
              append(buildSummary(offer, message))
            }
          }
          val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
          }
          event.context.startActivity(Intent.createChooser(intent, null))
        }
      }
    }
  }

  private fun toggleOffer(id: String) {
    val isSelected = mutableState.value.selectedOffersId.contains(id)

    // The list copy cannot hold duplicates because an id is only added when the check above found
    // it absent.
    val mutableSet = mutableState.value.selectedOffersId.toMutableList()

    val updatedToggle = if (isSelected) {
      mutableSet.remove(id)
      mutableSet.toImmutableSet()
    } else {
      mutableSet.add(id)
      mutableSet.toImmutableSet()
    }

    setState(mutableState.value.copy(selectedOffersId = updatedToggle))

    val offersId = mutableState.value.selectedOffersId

    // This is recomputed after every toggle, so deselecting any offer clears select-all and
    // selecting the last missing one sets it.
    setState(mutableState.value.copy(switchAllOffers = offersId == offers.map { it.first.id }.toSet()))
  }
}
