package app.events2

/** An event that DispatchFunction kind 12 hands to its sink (written from that caller: nothing of it is read). */
interface Event

/** The sink that DispatchFunction kind 12 passes each event to. */
fun interface EventSink {
    fun accept(event: Event)
}
