package ff

/** kotlinx.coroutines' Mutex; [i] is unlock(owner) (MultiLambda kind 16). */
typealias d_2 = kotlinx.coroutines.sync.Mutex

fun d_2.i(owner: Any?) = unlock(owner)
