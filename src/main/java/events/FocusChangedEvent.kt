package events

/** The main search field gained ([focused] true) or lost focus; sent to the screen's event handler. */
data class FocusChangedEvent(val focused: Boolean)
