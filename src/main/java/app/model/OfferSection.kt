package app.model

import offers.OfferLink

/**
 * A section of an offers list (app.detail.PromoScreenLambda kind 2): [key] is its item's index in
 * the list, its header shows [count] and [title], and a tap on it opens [link]. ActionCoroutine
 * kind 7 selects it by [id] (its key) once its item is visible.
 */
class OfferSection(val key: Int, val count: Int, val title: String, val link: String) : OfferLink(link) {
    val id: String get() = key.toString()
}

/** The picked section of ActionCoroutine kind 7: the section that PromoScreenLambda kind 2 hands it. */
typealias Selection = OfferSection
