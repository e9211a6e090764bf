package values

/** What TaskDispatcher kind 2 yields for a disabled holder in place of a mapped value. */
enum class UnitValue { None }
