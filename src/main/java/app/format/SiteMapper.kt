package app.format

/** The price format of the offers' rows. */
object SiteMapper {
    fun formatPrice(price: Double): String = format.formatPrice(price)
}
