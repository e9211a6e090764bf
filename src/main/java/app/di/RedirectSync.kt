/*
 * Stores a redirect when run as a coroutine block: it reads the code and notification type from
 * shared Ref holders when invoked, not when constructed, and passes them to the activity's
 * redirect repository.
 */
package app.di

import kotlinx.coroutines.CoroutineScope
import nh.NotificationType
import kotlin.jvm.internal.Ref
import ru.selvorio.MainActivity

/** The block that app.coroutines.CoroutineDispatch kind 28 runs on IO with an intent's story. */
class RedirectSync(
    private val activity: MainActivity,
    private val code: Ref.ObjectRef<Int?>,
    private val request: Ref.ObjectRef<NotificationType?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveRedirect()

    suspend fun saveRedirect(){
        activity.redirectRepository.saveRedirect(
            code.element,
            request.element
        )
    }
}
