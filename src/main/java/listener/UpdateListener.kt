package listener

/**
 * What the activity hands the update controller: kind 1 of the R8-merged app.tasks2.TaskDispatcher,
 * which runs when an update has been downloaded and raises the flag that asks the user to restart the app.
 */
typealias UpdateListener = app.tasks2.TaskDispatcher
