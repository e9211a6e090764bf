package navigation

/** The navigation manager that MainActivity hands ThemedNavigation. */
typealias NavigationManager = app.navigation4.NavigationCommandHolder
