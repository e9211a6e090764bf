/*
 * A suspend function object that runs one of several fixed actions, chosen by the integer kind
 * given at construction, using the two stored values and sometimes the invocation argument. The
 * actions animate a float Animatable to zero, pass the argument to a stored block or flow
 * collector, save a push token, store a text push notification, call a stored block with a ref's
 * current value, and resolve a story redirect from a launch intent. Every kind except 19 returns
 * Unit, and any other kind throws IllegalArgumentException. The constructors check nothing, so a
 * stored value of the wrong type only fails when invoke runs.
 */
package app.coroutines

import android.content.Intent
import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.core.content.IntentCompat
import app.actions.FindSiteQuery as NotificationQuery
import app.di.RedirectSync
import app.repository2.UserRepository as UserRepositoryImpl
import entity.PushNotificationDataEntity as NotificationEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import nh.FirebasePushMessageContent as PushMessage
import nh.NotificationType
import nh.PushNotification as PushNotificationData
import push.PushHandler
import ru.selvorio.MainActivity
import ru.selvorio.services.FirebaseService

/**
 * Suspend blocks selected by [branches]. Some of them work on the invocation argument,
 * the others only on the values stored at construction. The R8-merged kinds over library
 * internals, and the second forms of bodies written elsewhere, are in CoroutineDispatchMerged.kt.
 */
class CoroutineDispatch private constructor(
    private val branches: Int,
    private val storedA: Any?,
    private val storedB: Any?
) : suspend (Any?) -> Any? {

    /**
     * The arguments come in a different order from the primary constructor:
     * CoroutineDispatch(service, token, 12) puts service in storedA and token in storedB.
     */
    constructor(first: Any?, second: Any?, branches: Int) : this(branches, first, second)

    /**
     * Leaves storedA null, which fits kinds that read only storedB, such as 2 and 11.
     */
    constructor(second: Any?, branches: Int) : this(branches, null, second)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? {
        // branches is fixed at construction.
        return when (branches) {
            // Suspends until the animation toward 0f with the stored spec finishes.
            1 -> {
                ((storedA as AnimationHolder).animatable as Animatable<Float, AnimationVector1D>)
                    .animateTo(0f, storedB as AnimationSpec<Float>)
                Unit
            }

            // The argument must be a CoroutineScope, and the block's own result is thrown away.
            2 -> {
                (storedB as suspend (Any?) -> Any?).invoke(arg as CoroutineScope)
                Unit
            }

            // Emits the invocation argument, so this suspends for as long as the stored collector
            // takes.
            11 -> {
                (storedB as FlowCollector<Any?>).emit(arg)
                Unit
            }

            // The invocation argument is not used here.
            12 -> {
                val service = storedA as FirebaseService
                // Saves the token and sends it with a fresh user-info request.
                (service.helper as UserRepositoryImpl).setFirebaseToken(storedB as String)
                Unit
            }

            14 -> {
                val pushHandler = storedB as PushHandler
                val message = storedA as PushMessage
                // Any other message type is dropped without touching the database.
                if (message.type != "textMessage") {
                    return Unit
                }
                val id = message.id
                val title = message.title
                val text = message.text
                // A storyId of -1 means no story, so 42 gives Stories and -1 gives Unknown.
                val type = if (message.storyId == -1) NotificationType.Unknown else NotificationType.Stories
                // Replaces any stored notification with the same id.
                val dao = pushHandler.dao
                q7.a.D(dao.database, NotificationQuery(id, 6), false, true)
                // The type is stored by its enum name.
                dao.insert(NotificationEntity(id, title, text, type.name, message.storyId, message.imageUrl))
                Unit
            }

            // The ref's element is read at call time, so changes made after construction are seen,
            // and the block's result is returned as is.
            19 -> (storedA as suspend (Any?) -> Any?).invoke((storedB as Ref.ObjectRef<*>).element)

            28 -> {
                // A null intent, or one with no extras, ends the branch with nothing done.
                val intent = storedA as Intent?
                val extras = intent?.extras ?: return Unit
                val activity = storedB as MainActivity
                val storyId = Ref.ObjectRef<Int?>()
                // A missing "story" extra gives null, while text that is not a number throws
                // NumberFormatException.
                storyId.element = extras.getString("story")?.let { Integer.parseInt(it) }
                val storyType = Ref.ObjectRef<NotificationType?>()
                storyType.element = storyId.element?.let {
                    if (it != -1) NotificationType.Stories else NotificationType.Unknown
                }
                // A story id from the extras takes precedence over the parcelable push data.
                if (storyId.element != null) {
                    // RedirectSync gets the ref objects themselves and runs on the IO dispatcher,
                    // and this suspends until it returns.
                    withContext(Dispatchers.IO, RedirectSync(activity, storyId, storyType))
                } else {
                    // Up to API 33 the untyped getter is used; newer versions read through
                    // IntentCompat.
                    val pushData = if (Build.VERSION.SDK_INT <= 33) {
                        intent.getParcelableExtra<PushNotificationData>("push_notification_data")
                    } else {
                        IntentCompat.getParcelableExtra(intent, "push_notification_data", PushNotificationData::class.java)
                    }
                    // With no parcelable, both refs become null and the redirect still runs with
                    // them.
                    storyId.element = pushData?.redirectionItemId
                    storyType.element = pushData?.let {
                        if (it.redirectionItemId == -1) NotificationType.Unknown else NotificationType.Stories
                    }
                    withContext(Dispatchers.IO, RedirectSync(activity, storyId, storyType))
                }
                Unit
            }

            else -> throw IllegalArgumentException("kind $branches is in CoroutineDispatchMerged")
        }
    }
}
