package app.motion

/** Owner of a view state that a handler receives events for. */
interface ViewStateOwner
