package storage

typealias StoryFlow = flow.RedirectFlow

/*
 * LifecycleCoroutineLambda kind 28 (the selection toolbar's effect of app/flow/ComposeLambda.kt's
 * last kind): the toolbar's state and the label it keeps under the effect's key.
 */
typealias DataCache = app.tooltip.ToolbarState
typealias CacheEntry = app.tooltip.TrackedLabel

val DataCache.entries: LinkedHashMap<Any, Any?> get() = cache
