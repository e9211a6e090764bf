package app.offers

/**
 * The read-only list that screen states hold (cities, slides, shops with promo codes, search
 * items): two lists with equal items are equal, so an unchanged list makes no new state.
 */
class OfferList(val items: List<Any?>) : List<Any?> by items {
    override fun equals(other: Any?) = other is OfferList && items == other.items

    override fun hashCode() = items.hashCode()

    override fun toString() = items.toString()

    companion object {
        val EMPTY = OfferList(emptyList())
    }
}
