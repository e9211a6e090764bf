/*
 * Parcelable notification model holding its type, the id of the item it points to, and an optional
 * image URL.
 */
package nh

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushNotification(
    val id: Int,
    val title: String,
    val text: String,
    val type: NotificationType,
    val redirectionItemId: Int,
    val imageUrl: String?,
): Parcelable
