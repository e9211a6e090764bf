package app.model

/** A page's HTTP fetch is set by the shop's launch config: which error codes it ignores (ActionCoroutine kind 9). */
typealias PageRequest = LaunchConfig
