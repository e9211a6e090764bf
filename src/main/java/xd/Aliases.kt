@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package xd

typealias i_2 = kotlin.coroutines.jvm.internal.SuspendLambda
typealias c_2 = kotlin.coroutines.jvm.internal.ContinuationImpl
