package app.handlers

/** The handler form of an [app.events.Event] (SessionMapper kind 16); nothing reads a member of it. */
interface EventHandler
