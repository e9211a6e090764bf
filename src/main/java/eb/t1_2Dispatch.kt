package eb

/** listOf of one element (app.navigation2.DispatchLambda kind 12). */
fun t1_2.B(element: Any?): List<Any?> = listOf(element)
