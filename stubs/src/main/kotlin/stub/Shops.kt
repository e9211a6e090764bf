/*
 * Stand-in for the app's backend, which can't be had (test code, not part of the app): the search
 * side of StubServer. It picks the category and shops for a query from stubs/data/catalog.json,
 * serves each shop's search page as HTML generated from the products, and turns such a page, when
 * the app posts it back to get-offers/, into offers.
 */
package stub

import java.net.URLEncoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class Shops(private val data: StubData, private val root: String) {

    /** A query word matches a word that starts with it, less a two-letter ending (смартфоны ~ смартфон). */
    private fun matches(queryWord: String, word: String) =
        word.startsWith(queryWord.take(maxOf(3, queryWord.length - 2))) || queryWord.startsWith(word)

    /** Share, in percent, of the query's words that the title holds; a blank query matches all. */
    fun relevancy(q: String?, title: String): Double {
        val queryWords = words(q)
        if (queryWords.isEmpty()) return 100.0
        val titleWords = words(title)
        return 100.0 * queryWords.count { qw -> titleWords.any { matches(qw, it) } } / queryWords.size
    }

    /** The category one of whose words the query holds, else that of the product the query names best. */
    fun category(q: String?): JsonObject? {
        val queryWords = words(q)
        if (queryWords.isEmpty()) return null
        return data.categories.firstOrNull { category ->
            category.list("words").any { w -> queryWords.any { matches(it, (w as JsonPrimitive).content) } }
        } ?: data.products.filter { relevancy(q, it.str("title").orEmpty()) == 100.0 }
            .firstNotNullOfOrNull { p -> data.categories.firstOrNull { it.str("name") == p.str("category") } }
    }

    fun searchUrl(siteId: Int, q: String) = "${root}shop/$siteId/search?q=" + URLEncoder.encode(q, Charsets.UTF_8)

    /**
     * A shop's search recipe (SiteApiEntity) for the query. The stub's shop pages are plain HTML
     * over HTTP, so they are fetched as "api" pages, without a WebView, scripts or actions.
     */
    fun recipe(site: JsonObject, q: String): JsonObject = buildJsonObject {
        val id = site.int("id")!!
        put("id", id)
        put("name", site.str("name"))
        put("logo", "${root}img/shop-$id.png")
        put("checkCaptcha", JsonNull)
        put("hasOffersCache", false)
        put("actions", JsonArray(emptyList()))
        put("disabled", false)
        put("mobile", false)
        put("cssEnable", false)
        put("jsEnable", false)
        put("imgEnable", false)
        put("compression", "")
        put("searchUrl", searchUrl(id, q))
        put("searchType", "api")
        put("apiNeedWebview", false)
        put("useCache", false)
    }

    /** A shop with its promocodes (SiteInfoApiEntity). */
    fun info(site: JsonObject): JsonObject = buildJsonObject {
        val id = site.int("id")!!
        put("id", id)
        put("name", site.str("name"))
        put("logo", "${root}img/shop-$id.png")
        put("url", "${root}shop/$id/")
        put("refer", "")
        put("checkCaptcha", JsonNull)
        put("partnerUrl", "${root}shop/$id/")
        put("cashbackIcon", "")
        put("cashbackForegroundColor", site.str("cashbackForegroundColor").orEmpty())
        put("cashbackBackgroundColor", site.str("cashbackBackgroundColor").orEmpty())
        put("promocodes", JsonArray(site.list("promocodes")))
        put("group_id", site.int("group_id") ?: 0)
        put("useCache", false)
    }

    private fun price(product: JsonObject, siteId: Int) = (product["prices"] as? JsonObject)?.num("$siteId")

    /** The shop's search page for the query: its products that match, best match first, then cheapest. */
    fun page(siteId: Int, q: String): String? {
        val site = data.site(siteId) ?: return null
        val items = data.products
            .filter { price(it, siteId) != null && relevancy(q, it.str("title").orEmpty()) > 0 }
            .sortedWith(compareBy({ -relevancy(q, it.str("title").orEmpty()) }, { price(it, siteId) }))
        return buildString {
            append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
            append(esc(site.str("name").orEmpty())).append("</title></head><body>\n<h1>").append(esc(q)).append("</h1>\n")
            for (p in items) {
                val id = p.int("id")
                // The offer's id is the shop's own, unique across shops as the backend's offer ids are.
                append("<div class=\"offer\" data-id=\"${siteId * 1000 + (id ?: 0)}\" data-price=\"${price(p, siteId)}\"")
                append(" data-rating=\"${p.num("rating") ?: ""}\" data-reviews=\"${p.int("countReviews") ?: ""}\">")
                append("<a href=\"${root}shop/$siteId/item/$id\">").append(esc(p.str("title").orEmpty())).append("</a>")
                append("<img src=\"${root}img/item-$id.png\"></div>\n")
            }
            append("</body></html>\n")
        }
    }

    /** A product's page in a shop. */
    fun item(siteId: Int, productId: Int): String? {
        val product = data.products.firstOrNull { it.int("id") == productId } ?: return null
        val price = price(product, siteId) ?: return null
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h1>" +
            esc(product.str("title").orEmpty()) + "</h1><p class=\"price\">$price</p></body></html>\n"
    }

    /**
     * The offers of a shop page posted back by the app, less those outside the price range (0 =
     * no bound) and, in exact mode, those whose title lacks one of the query's words.
     */
    fun offers(body: String, q: String?, exact: Boolean, minPrice: Int, maxPrice: Int): JsonArray =
        JsonArray(OFFER.findAll(body).mapNotNull { m ->
            val attrs = ATTR.findAll(m.groupValues[1]).associate { it.groupValues[1] to it.groupValues[2] }
            val link = LINK.find(m.groupValues[2]) ?: return@mapNotNull null
            val price = attrs["price"]?.toDoubleOrNull() ?: return@mapNotNull null
            val title = unesc(link.groupValues[2])
            val relevancy = relevancy(q, title)
            if (exact && relevancy < 100.0 || minPrice > 0 && price < minPrice || maxPrice > 0 && price > maxPrice) {
                return@mapNotNull null
            }
            buildJsonObject {
                put("id", attrs["id"]?.toIntOrNull() ?: 0)
                put("title", title)
                put("url", unesc(link.groupValues[1]))
                put("price", price)
                put("fix", true)
                put("image", IMG.find(m.groupValues[2])?.groupValues?.get(1)?.let(::unesc))
                put("cashback", JsonNull)
                put("relevancy", relevancy)
                put("isDefault", JsonNull)
                put("rating", attrs["rating"]?.toDoubleOrNull())
                put("countReviews", attrs["reviews"]?.toIntOrNull())
            }
        }.toList())

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun unesc(s: String) = s.replace("&quot;", "\"").replace("&gt;", ">").replace("&lt;", "<").replace("&amp;", "&")

    private companion object {
        val OFFER = Regex("<div class=\"offer\"([^>]*)>(.*?)</div>", RegexOption.DOT_MATCHES_ALL)
        val ATTR = Regex("data-([a-z]+)=\"([^\"]*)\"")
        val LINK = Regex("<a href=\"([^\"]*)\">(.*?)</a>", RegexOption.DOT_MATCHES_ALL)
        val IMG = Regex("<img src=\"([^\"]*)\"")
    }
}
