package app.background

/** The NavController's flow of current back stack entries. */
typealias q0_2 = kotlinx.coroutines.flow.Flow<androidx.navigation.NavBackStackEntry>
