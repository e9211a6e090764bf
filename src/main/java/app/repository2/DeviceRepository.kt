package app.repository2

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.Locale

class DeviceRepository(context: Context)  {
    /**
     * Only the model's first letter is uppercased: manufacturer "acme" and model "x1" give "acme
     * X1".
     */
    val deviceModel = listOf(Build.MANUFACTURER, Build.MODEL.run {
        if (length > 0) "${if (this[0].isLowerCase()) this[0].titlecase(Locale.ROOT) else this[0]}${substring(1)}" else this
    }).joinToString(" ")
    val androidId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    val osVersion: String = Build.VERSION.RELEASE
    var deviceToken = ""

    /** The device id as App names it: ANDROID_ID, sent as did. */
    val deviceId: String
        get() = androidId

    /**
     * The app version that MainActivity sets; it is the same slot as deviceToken, which user info
     * sends as appVersion.
     */
    var appVersion: String by this::deviceToken
}
