package app.navigation

/** A navigation command (run on the NavController) and the holder whose flow carries them. */
typealias NavigationHandler = app.navigation4.BaseNavigator
typealias NavigationRequests = app.navigation4.NavigationCommandHolder
