/*
 * Holds a Russian locale, the UTC time zone and a Calendar created for each instance.
 */
package app.bridge

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

internal class DateUtils {

    companion object {
        val RUSSIA_LOCALE = Locale("ru", "RU")
        val UTC_ZONE = TimeZone.getTimeZone("UTC")
    }

    val calendar = Calendar.getInstance()
}
