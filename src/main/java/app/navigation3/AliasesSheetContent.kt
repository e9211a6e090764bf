package app.navigation3

/** compose-material's SnackbarHostState, the scope of a Scaffold's default snackbar host. */
typealias p2_2 = androidx.compose.material.SnackbarHostState
