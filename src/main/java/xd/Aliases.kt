@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package xd

typealias i_2 = kotlin.coroutines.jvm.internal.SuspendLambda
typealias c_2 = kotlin.coroutines.jvm.internal.ContinuationImpl
