/*
 * Passes one argument to a transform chosen by variant, and the transforms are unrelated to each
 * other. Some only cast the input and return Unit, some copy an offers group with changed
 * visibility, expansion or sorting flags, one returns a web view key, and others return an id or
 * pass the input through with a type. Each branch casts its input with as, so a value of the wrong
 * type throws ClassCastException.
 */
package app.sessions

import androidx.lifecycle.o_2
import app.events.Event
import app.handlers.EventHandler
import app.items.Item
import app.model.OffersGroupUi
import app.model.SitesGroup
import app.semantics.SemanticsScope
import app.semantics.invisibleToUser
import app.webview.ScriptWebView
import com.google.android.gms.internal.measurement.l4_2

/** Single-argument callbacks; [variant] selects which one [invoke] runs. */
class SessionMapper(
  val variant: Int,
) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? =
    when (variant) {
      // These variants only check that the input is an o_2.
      2, 3, 4, 5, 6, 7, 8 -> {
        input as o_2
        Unit
      }
      // Restores the group so that every offer is shown and sorted, and the group itself is
      // collapsed and shown.
      9 -> {
        val group = input as OffersGroupUi
        group.copy(
          offers =
            l4_2.z(
              group.offers
                .map { it.copy(isHidden = false, participatesInSorting = true) },
            ),
          expanded = false,
          isHidden = false,
        )
      }
      // Hidden offers leave sorting: isHidden true gives participatesInSorting false, and variant
      // 11 does exactly the same.
      10 -> {
        val group = input as OffersGroupUi
        group.copy(
          offers =
            l4_2.z(
              group.offers
                .map { offer ->
                  offer.copy(participatesInSorting = !offer.isHidden)
                },
            ),
        )
      }
      11 -> {
        val group = input as OffersGroupUi
        group.copy(
          offers =
            l4_2.z(
              group.offers
                .map { offer ->
                  offer.copy(participatesInSorting = !offer.isHidden)
                },
            ),
        )
      }
      12 -> (input as OffersGroupUi).copy(isHidden = true)
      13 -> {
        val group = input as OffersGroupUi
        group.copy(expanded = !group.expanded)
      }
      14 -> {
        val webView = input as ScriptWebView
        // A null key falls back to the web view's hashCode.
        webView.key ?: webView.hashCode()
      }
      15 -> input as Item
      // A null event, or one that is not an EventHandler, yields null.
      16 -> (input as Event?) as? EventHandler
      17 -> (input as SitesGroup).id
      else -> {
        (input as SemanticsScope).invisibleToUser(0)
        Unit
      }
    }
}
