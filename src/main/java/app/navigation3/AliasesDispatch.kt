package app.navigation3

/** compose-material's SwipeableState over the sheet's Visibility (app.navigation2.DispatchLambda kind 7 builds it). */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
typealias i3_2 = androidx.compose.material.SwipeableState<app.search3.Visibility>
