package app.di

import nh.NotificationType
import kotlin.jvm.internal.Ref
import ru.selvorio.MainActivity

class RedirectSync(
    private val activity: MainActivity,
    private val code: Ref.ObjectRef<Int?>,
    private val request: Ref.ObjectRef<NotificationType?>
) {
    suspend fun saveRedirect(){
        // Reads each ref's element at call time, so later assignments are saved; either value may
        // be null.
        activity.redirectRepository.saveRedirect(
            code.element,
            request.element
        )
    }
}
