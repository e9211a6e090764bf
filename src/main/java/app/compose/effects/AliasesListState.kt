package app.compose.effects

/** The list offset that app.misc.MultiHolder kind 17 holds (mutableFloatStateOf). */
typealias FloatHolder = androidx.compose.runtime.MutableFloatState

/** The list index and offset holders of MultiHolder kind 17, under their compiled accessor names. */
fun androidx.compose.runtime.IntState.getIntValue(): Int = intValue
fun androidx.compose.runtime.MutableIntState.setIntValue(value: Int) { intValue = value }
fun FloatHolder.setFloatValue(value: Float) { floatValue = value }
