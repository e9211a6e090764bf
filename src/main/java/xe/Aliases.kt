package xe

typealias y_2 = kotlinx.coroutines.CoroutineScope
