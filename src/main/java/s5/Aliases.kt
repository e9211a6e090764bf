package s5

typealias a = kotlinx.coroutines.CoroutineScope
