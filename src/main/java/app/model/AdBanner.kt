/*
 * Ad banner item shown among offer groups, holding an image, an id, a position index and a link.
 */
package app.model

data class AdBanner(val img: String, val id: Int, val index: Int, val url: String) :
    OffersGroupBase() {

    /**
     * Combines id, img, url and index in that order, multiplying by 31 at each step.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + img.hashCode()
        result = 31 * result + url.hashCode()
        return 31 * result + index.hashCode()
    }

    override fun toString() = "AdBanner(id=$id, img=$img, url=$url, index=$index)"
}
