@file:JvmName("OffsetBox")

package geometry

import androidx.compose.ui.unit.IntOffset

/**
 * The decompiled Java callers' `new Offset(packed)`: their `geometry.Offset` is Compose's IntOffset
 * (read back as one by ValueCallback2 kinds 5 and 8, Modifier.offset's lambda), a value class Java
 * can't box itself. The packed value holds x in the high 32 bits and y in the low 32 bits.
 */
fun offsetOf(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
