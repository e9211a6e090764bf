@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m1

internal typealias f_2 = androidx.compose.runtime.internal.ComposableLambdaImpl
