/*
 * Parcelable notification kinds; @Parcelize generates the code that writes them to and reads them
 * from a Parcel.
 */
package nh

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class NotificationType: Parcelable {
    Stories,
    Unknown;

    companion object {}
}
