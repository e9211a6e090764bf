package app.host

/** The activity that the update sheet's action (app.ui2.ToggleAction) runs the store's update flow in: MainActivity. */
interface ActivityHost
