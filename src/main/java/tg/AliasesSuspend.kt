package tg

/** The tree's swipe-to-dismiss state (app/layout2), whose settle runs in app.flow.SuspendLambda kind 22. */
typealias e_2 = app.layout2.SwipeState

/** settle */
suspend fun e_2.b(onEndToStartSwipe: () -> Unit, onStartToEndSwipe: () -> Unit) = settle(onEndToStartSwipe, onStartToEndSwipe)
