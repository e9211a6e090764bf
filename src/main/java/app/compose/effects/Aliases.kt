@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.effects

typealias c3_2 = androidx.compose.runtime.State<Any?>
typealias y0 = androidx.compose.runtime.MutableState<Any?>
internal typealias o2 = androidx.compose.runtime.composer.gapbuffer.SlotWriter
typealias Composer = androidx.compose.runtime.Composer
typealias f1_2 = androidx.compose.runtime.MutableFloatState

/** floatValue */
fun f1_2.h() = floatValue
