package app.events

/** An event that SessionMapper kind 16 hands on when it is an [app.handlers.EventHandler]; nothing reads a member of it. */
interface Event
