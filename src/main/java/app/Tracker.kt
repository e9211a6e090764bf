package app

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.UserProfile

/** Reports settings as AppMetrica user-profile attributes. */
object Tracker {
    /** Sets the string attribute [name] (e.g. "city") to [value]. */
    fun trackProperty(value: String, name: String) {
        AppMetrica.reportUserProfile(
            UserProfile.newBuilder().apply(Attribute.customString(name).withValue(value)).build()
        )
    }

    /** Sets the boolean attribute [name] (e.g. "push") to [enabled]. */
    fun trackSetting(enabled: Boolean, name: String) {
        AppMetrica.reportUserProfile(
            UserProfile.newBuilder().apply(Attribute.customBoolean(name).withValue(enabled)).build()
        )
    }
}
