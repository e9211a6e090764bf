package app.callbacks

import app.search2.ClearClicked

/** A screen's callback that sends its view model an event by kind: 6 the "all sites" switch (ClearClicked). */
class EventCallback(val kind: Int, val viewModelEvent: ge.c_2) : ge.a {
    override fun invoke(): Any {
        viewModelEvent(ClearClicked)
        return Unit
    }
}
