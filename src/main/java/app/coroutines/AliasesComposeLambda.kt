package app.coroutines

/** The coroutine scope that launched effects and remembered scopes run in. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
