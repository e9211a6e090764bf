/*
 * Feeds its argument to the emitter, as an AppUpdateInfo success for version 0 and otherwise as an
 * AppUpdateError.
 */
package app.bridge

import app.error.AppUpdateError
import app.reactive.Emitter
import ru.rustore.sdk.appupdate.model.AppUpdateInfo

class UpdateInfoHandler(val emitter: Emitter, private val version: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) = when (version) {
        0 -> (emitter as Emitter).success(p1 as AppUpdateInfo)
        else -> (emitter as Emitter).error(p1 as AppUpdateError)
    }
}
