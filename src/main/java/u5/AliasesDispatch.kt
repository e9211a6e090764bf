package u5

/** navigation-compose's dialog navigator (app.navigation2.DispatchLambda kind 8 pops a dismissed dialog's entry). */
typealias n_2 = androidx.navigation.compose.DialogNavigator
