package app.ui

/** app.ui.v1_2 as the Kotlin callers call it, with a function-typed callback (app.navigation.ListItemContent's kind 8). */
@Suppress("UNCHECKED_CAST")
fun v1_2(kind: Int, callback: (Any?) -> Any?): (Any?) -> Any? = v1_2(kind, callback as ge.c_2)
