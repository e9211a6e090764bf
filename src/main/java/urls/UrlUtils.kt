package urls

import android.net.Uri

object UrlUtils {
    /** The url with each tracking parameter added to its query. */
    fun appendTracking(url: String, params: Map<String, String>): String {
        if (params.isEmpty()) return url
        val builder = Uri.parse(url).buildUpon()
        for ((key, value) in params) builder.appendQueryParameter(key, value)
        return builder.build().toString()
    }
}
