package ga

import app.format.SiteMapper

/** The price format under the letters the compiled offers group card calls it by (ContentLambda2 kind 2). */
object b_2 {
    @JvmStatic
    fun s(price: Double): String = SiteMapper.formatPrice(price)
}
