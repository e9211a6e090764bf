package app.stories

/** The stories event of app.ui2.EventDispatcher codes 15 and 16. */
object StoriesEvent
