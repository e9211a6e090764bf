package app.scheduling

import app.ui3.DeferredTask

/** RuStore SDK core's dispatcher, as its two implementations here override it. */
interface Dispatcher {
    fun execute2(action: () -> Unit)

    fun schedule2(deferred: DeferredTask): TaskHandle
}

/** A scheduled run that can be called off; OnceCancelHandle is the one over a ScheduledFuture. */
interface CancelHandle {
    fun cancel()
}

typealias TaskHandle = CancelHandle

typealias FutureHandle = app.core.OnceCancelHandle

/** The SDK's shared pools, made on first use by DispatcherFactory. */
object BackgroundExecutors {
    @JvmField
    val threadPool: Lazy<Any> = lazy(DispatcherFactory.CACHED)

    @JvmField
    val scheduledPool: Lazy<Any> = lazy(DispatcherFactory.SCHEDULED)
}

typealias ExecutorHolder = BackgroundExecutors
