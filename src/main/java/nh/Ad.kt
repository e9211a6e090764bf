/*
 * Holds one ad's image, id, position and URL, with equality written by hand over all four fields,
 * so two ads are equal only when every field matches.
 */
package nh

class Ad(val img: String, val id: Int, val position: Int, val url: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Ad) return false
        return id == other.id && img == other.img && url == other.url && position == other.position
    }

    override fun hashCode(): Int {
        // Combines fields with multiplier 31, so ads that compare equal always get equal hashes.
        var result = id.hashCode()
        result = result * 31 + img.hashCode()
        result = result * 31 + url.hashCode()
        result = result * 31 + position.hashCode()
        return result
    }

    override fun toString(): String = "Ad(id=$id, img=$img, url=$url, position=$position)"
}
