package events

// The screen events of app.ui2.EventDispatcher that stand nowhere else (the others are joined to
// app.search's events there: ClearSearchEvent, ResetFiltersEvent, ShowMessageEvent, StartSearchEvent,
// QueryChanged).

/** Back from the screen (code 0). */
object BackEvent

/** The screen or its sheet closes (codes 1, 2). */
object CloseEvent

/** The how-to-search hint is tapped (code 25, after the message). */
object HowToSearchClick

/** The how-to-search help is asked for (code 28). */
object HowToSearchEvent

/** The screen's data loads again (code 26). */
object RefreshEvent

/** A failed load is tried again (any code not listed). */
object RetryEvent
