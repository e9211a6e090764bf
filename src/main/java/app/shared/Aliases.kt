package app.shared

/** The view model's scope that app.misc.MultiHolder kind 17 holds (ListStateEffect launches in it). */
typealias SharedContext = kotlinx.coroutines.CoroutineScope
