package app.cities

/**
 * The main root as the city view models name it in a value's place ("navigate(MainRootDestination)"):
 * app.navigation4.MainRootDestination is a Java class, whose one instance is its INSTANCE field.
 */
val MainRootDestination: app.navigation4.MainRootDestination get() = app.navigation4.MainRootDestination.INSTANCE
