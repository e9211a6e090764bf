@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package wd

typealias a = kotlin.coroutines.intrinsics.CoroutineSingletons
