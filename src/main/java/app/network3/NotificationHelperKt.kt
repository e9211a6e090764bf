/*
 * Creates the app's two notification channels once, builds the ongoing progress notification for
 * the search foreground service, and posts push notifications tied to a conversation shortcut.
 * ensureChannels reads a flag per channel from a Preferences DataStore, calls createChannel only
 * for channels not yet recorded, then stores the flag. The flag key's name also serves as the
 * channel id that both notification builders pass to NotificationCompat.Builder, so ensureChannels
 * needs to have run before they post. showPushNotification fills a RemoteViews layout, starts an
 * image request for it, publishes a long-lived dynamic shortcut, and then posts a MessagingStyle
 * notification linked to that shortcut.
 */
package app.network3

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews

import androidx.core.graphics.drawable.IconCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.collection.ArraySet

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware

import java.io.InputStream
import java.util.Arrays
import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import app.misc.MultiHolder

import nh.PushNotification

import ru.selvorio.MainActivity
import ru.selvorio.R
import ru.selvorio.services.SearchService

// The key names double as the notification channel ids
val newsChannelId: Preferences.Key<Boolean> = booleanPreferencesKey("ru.selvorio.news_notifications_channel")

/**
 * Absent or false means the search channel has not been created yet; ensureChannels sets it to
 * true after creating the channel.
 */
val searchChannelId: Preferences.Key<Boolean> = booleanPreferencesKey("ru.selvorio.search_notifications_channel")

/**
 * Reads each flag from its own first() snapshot of the store on the IO dispatcher, treating a
 * missing key as false. Each channel is created first and flagged afterwards, so if createChannel
 * throws, the flag stays false and the next call retries. The flag is the only check, so a channel
 * the user deleted in system settings is not recreated while its flag is true.
 */
suspend fun ensureChannels(context: Context, dataStore: DataStore<Preferences>) {
    val hasCreatedNewsChannel = withContext(Dispatchers.IO) {
        dataStore.data.first()[newsChannelId] ?: false
    }

    val hasCreatedSearchChannel = withContext(Dispatchers.IO) {
        dataStore.data.first()[searchChannelId] ?: false
    }

    if (!hasCreatedNewsChannel) {
        val pushNotificationsChannelName: String = context.getResources().getString(R.string.push_notifications_channel)
        val pushNotificationsChannelDescription: String = context.getResources().getString(R.string.push_notifications_channel_description)
        // The news channel is created with vibration on; the search channel below passes false.
        createChannel(context, newsChannelId.name, pushNotificationsChannelName, pushNotificationsChannelDescription, true)
        withContext(Dispatchers.IO) {
            // The flag is written only after createNotificationChannel has returned.
            dataStore.edit { preferences -> preferences[newsChannelId] = true }
        }
    }

    if (!hasCreatedSearchChannel) {
        val searchNotificationsChannelName: String = context.getResources().getString(R.string.search_notifications_channel)
        val searchNotificationsChannelDescription: String = context.getResources().getString(R.string.search_notifications_channel_description)
        createChannel(context, searchChannelId.name, searchNotificationsChannelName, searchNotificationsChannelDescription, false)
        withContext(Dispatchers.IO) {
            dataStore.edit { preferences -> preferences[searchChannelId] = true }
        }
    }
}

/**
 * Builds a channel that plays the default notification sound with notification-usage, sonification
 * audio attributes and registers it with the system. Sound and vibration are fixed by the system
 * once a channel exists, so changes made here reach only devices where the channel is new.
 */
fun createChannel(
    context: Context,
    channelId: String,
    channelName: String,
    channelDescription: String,
    enableVibration: Boolean
) {
    val notificationManager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!
    val channel: NotificationChannel = NotificationChannel(channelId, channelName, 4)
    channel.setDescription(channelDescription)
    channel.setLockscreenVisibility(1)
    channel.enableVibration(enableVibration)

    val SOUND_URI: Uri = Settings.System.DEFAULT_NOTIFICATION_URI
    val AUDIO_ATTRIBUTES: AudioAttributes = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .build()
    channel.setSound(SOUND_URI, AUDIO_ATTRIBUTES)

    // This replaces the importance passed to the constructor, so the channel is registered with
    // IMPORTANCE_HIGH.
    channel.setImportance(NotificationManager.IMPORTANCE_HIGH)
    notificationManager.createNotificationChannel(channel)
}

/**
 * Rebuilds the whole RemoteViews on every call, so each update has to pass the title, the text and
 * both progress values again. The result is an ongoing, silent notification on the search channel.
 */
fun buildProgressNotification(
    service: SearchService,
    title: String,
    text: String,
    progress: Int,
    max: Int
): Notification {
    val openMainActivityIntent: Intent = Intent(service, MainActivity::class.java)
    // Request code 0 and an intent with no extras mean every call gets an equivalent PendingIntent
    // for MainActivity.
    val openMainActivityPendingIntent: PendingIntent = PendingIntent.getActivity(
        service, 0, openMainActivityIntent,
        PendingIntent.FLAG_IMMUTABLE
    )

    val layoutId: Int
    // The layout is picked from the platform level at run time; both layouts need the view ids set
    // below.
    if (Build.VERSION.SDK_INT < 31) {
        layoutId = R.layout.notification_progress_layout_v31
    } else {
        layoutId = R.layout.notification_progress_layout
    }
    val notificationProgressLayout: RemoteViews = RemoteViews(service.getPackageName(), layoutId)
    notificationProgressLayout.setTextViewText(R.id.notification_large_title, title)

    // Empty text removes the line with GONE instead of leaving a blank row.
    if (text.length > 0) {
        notificationProgressLayout.setTextViewText(R.id.notification_large_text, text)
        notificationProgressLayout.setViewVisibility(R.id.notification_large_text, View.VISIBLE)
    } else {
        notificationProgressLayout.setViewVisibility(R.id.notification_large_text, View.GONE)
    }

    // -1 in either value hides the progress bar
    if (progress != -1 && max != -1) {
        // The bar is determinate: for example, progress 30 with max 120 fills a quarter of it.
        notificationProgressLayout.setProgressBar(R.id.notification_progress, progress, max, false)
        notificationProgressLayout.setViewVisibility(R.id.notification_progress, View.VISIBLE)
    } else {
        notificationProgressLayout.setViewVisibility(R.id.notification_progress, View.GONE)
    }

    // The action text and the notification body both open MainActivity through the same
    // PendingIntent.
    notificationProgressLayout.setOnClickPendingIntent(
        R.id.notification_action_text,
        openMainActivityPendingIntent
    )

    val foregroundServiceNotification: Notification
    val notificationBuilder = NotificationCompat.Builder(
        service,
        searchChannelId.name
    )
    notificationBuilder.setCustomContentView(notificationProgressLayout)
    notificationBuilder.setOngoing(true)
    notificationBuilder.setSmallIcon(R.drawable.ic_notification_logo)
    notificationBuilder.setColor(service.getColor(R.color.app_blue))
    notificationBuilder.setWhen(System.currentTimeMillis())
    notificationBuilder.setPriority(4)
    notificationBuilder.setVisibility(1)
    // Keeps repeated progress updates from sounding, even though createChannel gave the search
    // channel a sound.
    notificationBuilder.setSilent(true)
    notificationBuilder.setContentIntent(openMainActivityPendingIntent)
    foregroundServiceNotification = notificationBuilder.build()

    return foregroundServiceNotification
}

/**
 * Posts under data.id, so a later push with the same id replaces the earlier one. The tap intent
 * carries the whole PushNotification as the extra "push_notification_data".
 */
suspend fun showPushNotification(context: ContextWrapper, data: PushNotification, showAction: Boolean) {
    val notificationManager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!

    val openMainActivityAsLauncherIntent = Intent(context, MainActivity::class.java)
    openMainActivityAsLauncherIntent.putExtra("push_notification_data", data)
    // The request code is data.hashCode(), so pushes with different hashes get separate
    // PendingIntents. A matching hash returns the existing one, and its older extras are kept
    // because no update flag is set.
    val openMainActivityPendingIntent: PendingIntent = PendingIntent.getActivity(
        context,
        data.hashCode(),
        openMainActivityAsLauncherIntent,
        PendingIntent.FLAG_MUTABLE
    )

    val layoutId: Int
    if (Build.VERSION.SDK_INT < 31) {
        layoutId = R.layout.notification_maximized_layout_v31
    } else {
        layoutId = R.layout.notification_maximized_layout
    }

    var maximizedPushNotificationLayout: RemoteViews = RemoteViews(context.getPackageName(), layoutId)

    maximizedPushNotificationLayout.setTextViewText(R.id.notification_large_title, data.title)
    maximizedPushNotificationLayout.setTextViewText(R.id.notification_large_text, data.text)

    // When showAction is false, the action view is hidden and gets no click handler.
    if (showAction) {
        maximizedPushNotificationLayout.setViewVisibility(R.id.notification_action_text, View.VISIBLE)
        maximizedPushNotificationLayout.setOnClickPendingIntent(R.id.notification_action_text, openMainActivityPendingIntent)
    } else {
        maximizedPushNotificationLayout.setViewVisibility(R.id.notification_action_text, View.GONE)
    }

    // Load the notification image into the expanded layout
    val requestBuilder = ImageRequest.Builder(context)
    // enqueue returns at once, so the notification below is posted without waiting for the image.
    // Any result goes to the MultiHolder target, which holds this same RemoteViews instance.
    requestBuilder.data(data.imageUrl ?: "")
    requestBuilder.target(MultiHolder(context, ComponentName(context, MainActivity::class.java), maximizedPushNotificationLayout))
    // Hardware bitmaps cannot be placed into RemoteViews, so loading is kept to software bitmaps.
    requestBuilder.allowHardware(false)
    val request: ImageRequest = requestBuilder.build()

    val imageLoader = SingletonImageLoader.get(context)

    imageLoader.enqueue(request)

    // One fixed id: every push updates the same shortcut rather than adding another, and the
    // notification refers to it by this id.
    val shortcutId = "cheaper_conversation_id"

    val icon: Bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_foreground)

    // Adaptive bitmap icon
    val iconCompat: IconCompat = IconCompat.createWithAdaptiveBitmap(icon)

    // A single Person, named after the push title, is both the shortcut's person and the sender of
    // the message.
    val person = Person.Builder().setName(data.title).setIcon(iconCompat).build()
    val people: Array<Person> = arrayOf(person)

    var shortcutIntent = Intent(context, MainActivity::class.java)
        .setAction(Intent.ACTION_VIEW)
        .setData(Uri.parse(""))
    val shortcutBuilder = ShortcutInfoCompat.Builder(context, shortcutId)
    shortcutBuilder.setIntents(arrayOf(shortcutIntent))
    // A null title throws NullPointerException here; an empty title passes this line and is
    // rejected by the check below.
    shortcutBuilder.setShortLabel(data.title!!)
    shortcutBuilder.setIcon(iconCompat)
    shortcutBuilder.setPersons(people)
    val categories = ArraySet<String>(0)
    categories.addAll(setOf("cheaper_shortcut_category"))
    shortcutBuilder.setCategories(categories)
    // A conversation notification needs a long-lived shortcut that has a person attached.
    shortcutBuilder.setLongLived(true)
    if (TextUtils.isEmpty(data.title)) {
        throw IllegalArgumentException("Shortcut must have a non-empty label")
    }
    var shortcutInfo = shortcutBuilder.build()

    // Publish the conversation shortcut as a dynamic shortcut
    val sdkInt = Build.VERSION.SDK_INT
    val maxShortcutCountPerActivity = context.getSystemService(ShortcutManager::class.java)!!
        .getMaxShortcutCountPerActivity()
    run pushShortcut@{
        // A launcher that allows no dynamic shortcuts skips both publishing and usage reporting,
        // but the notification is still posted with the shortcut id.
        if (maxShortcutCountPerActivity == 0) {
            return@pushShortcut
        }
        // On API 29 and below, URI-based icons are replaced with decoded bitmaps
        if (sdkInt <= 29) {
            val shortcutIcon = shortcutInfo.icon
            if (shortcutIcon != null) {
                val iconType = shortcutIcon.type
                // Only these two icon types are read from a URI stream: type 6 is rebuilt as an
                // adaptive bitmap, type 4 as a plain bitmap. A null stream or a failed decode
                // leaves the icon as it was.
                if (iconType == 6 || iconType == 4) {
                    val stream: InputStream? = shortcutIcon.getUriInputStream(context)
                    if (stream != null) {
                        val decodedIcon: Bitmap? = BitmapFactory.decodeStream(stream)
                        if (decodedIcon != null) {
                            val convertedIcon: IconCompat
                            if (iconType == 6) {
                                convertedIcon = IconCompat.createWithAdaptiveBitmap(decodedIcon)
                            } else {
                                convertedIcon = IconCompat.createWithBitmap(decodedIcon)
                            }
                            shortcutInfo = ShortcutInfoCompat.Builder(shortcutInfo).setIcon(convertedIcon).build()
                        }
                    }
                }
            }
        }
        // From API 30 the platform call handles the count limit itself; below that, the code
        // checks rate limiting and capacity by hand.
        if (sdkInt >= 30) {
            context.getSystemService(ShortcutManager::class.java)!!.pushDynamicShortcut(shortcutInfo.toShortcutInfo())
        } else {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)!!
            if (shortcutManager.isRateLimitingActive()) {
                // Returning here skips both the shortcut update and the usage report for this
                // push.
                return@pushShortcut
            }
            val dynamicShortcuts: List<ShortcutInfo> = shortcutManager.getDynamicShortcuts()
            // At the limit, drop the shortcut with the highest rank value
            if (dynamicShortcuts.size >= maxShortcutCountPerActivity) {
                var evictedId: String? = null
                var highestRank = -1
                for (info in dynamicShortcuts) {
                    if (info.getRank() > highestRank) {
                        evictedId = info.getId()
                        highestRank = info.getRank()
                    }
                }
                shortcutManager.removeDynamicShortcuts(Arrays.asList(evictedId))
            }
            // Adding a shortcut whose id is already published updates that shortcut instead of
            // creating a duplicate.
            shortcutManager.addDynamicShortcuts(Arrays.asList(shortcutInfo.toShortcutInfo()))
        }

        // The saver and the listeners are ShortcutManagerCompat's own; it reports the use itself
        ShortcutManagerCompat.reportShortcutUsed(context, shortcutId)
    }

    val notificationBuilder = NotificationCompat.Builder(
        context,
        newsChannelId.name
    )
    notificationBuilder.setSmallIcon(R.drawable.ic_notification_logo)
    // The style's user and the message sender are the same Person, and the message is timestamped
    // when it is built.
    val messagingStyle = NotificationCompat.MessagingStyle(person)
    val messages = messagingStyle.messages
    messages.add(NotificationCompat.MessagingStyle.Message(data.text, System.currentTimeMillis(), person))
    // Keep only the 25 most recent messages
    if (messages.size > 25) {
        messages.removeAt(0)
    }
    notificationBuilder.setStyle(messagingStyle)
    // This links the notification to the shortcut published above through the shared id.
    notificationBuilder.setShortcutId(shortcutId)
    notificationBuilder.setCustomContentView(maximizedPushNotificationLayout)
    notificationBuilder.setColor(context.getColor(R.color.app_blue))
    notificationBuilder.setContentIntent(openMainActivityPendingIntent)
    // Priority, sound and default vibration apply only on platforms without channels; where
    // channels exist, the news channel's settings take precedence.
    notificationBuilder.setPriority(5)
    notificationBuilder.setVisibility(1)
    notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
    notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE)
    // Tapping the notification both opens MainActivity and dismisses it.
    notificationBuilder.setAutoCancel(true)

    // Without POST_NOTIFICATIONS granted, nothing is posted and no error is raised, although the
    // image request and the shortcut work have already run.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
        notificationManager.notify(data.id, notificationBuilder.build())
    }
}
