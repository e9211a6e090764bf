package vd

typealias c_2 = kotlin.coroutines.Continuation<Any?>
