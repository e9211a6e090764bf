package ru.selvorio.common

import app.sheet.SheetHostState
import app.update.UpdateStatus

/** The activity that restarts the app once an update is installed. */
interface AppRestarter {
    fun restart()
}

/** The activity that runs the store's update flow when the update status changes. */
interface AppUpdater {
    fun onStatusChanged(hostState: SheetHostState, status: UpdateStatus)
}
