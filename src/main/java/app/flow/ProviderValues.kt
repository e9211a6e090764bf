@file:JvmName("ProviderValues")

package app.flow

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/** ProviderFactory's values of value classes and default arguments, which its Java can't build. */
fun dp(value: Float): Any = Dp(value)

fun shapes(): Any = Shapes()

fun solidColor(argb: Int): Any = SolidColor(Color(argb))

fun intOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
