package app.search.ui

/** kotlin.Unit as the item lambdas return it (rd.a0_2.a). */
internal val Unit.a: Unit get() = Unit
