package app.search4

/** Unit.INSTANCE under its compiled name (rd.a0_2.a), as the coroutine bodies of this package return it. */
internal val Unit.a: Unit get() = Unit
