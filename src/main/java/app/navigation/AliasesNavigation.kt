package app.navigation

/** Unit.INSTANCE under its compiled name (rd.a0_2.a), as the restart lambdas of this package return it. */
internal val Unit.a: Unit get() = Unit
