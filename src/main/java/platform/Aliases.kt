package platform

/** The component callbacks that compose-ui's resource caches register on the application context. */
typealias AppComponentCallbacks = android.content.ComponentCallbacks2
typealias ContextComponentCallbacks = android.content.ComponentCallbacks2

/** A Choreographer frame callback (compose-ui's AndroidUiFrameClock posts one per frame). */
typealias FrameTask = android.view.Choreographer.FrameCallback
