package app.draw

import androidx.compose.ui.unit.IntOffset

// Compose's draw-cache scope, content draw scope and density under the names DrawAction gives them.
typealias DrawScope = androidx.compose.ui.draw.CacheDrawScope
typealias ContentDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
typealias Density = androidx.compose.ui.unit.Density

/** An IntOffset from its packed form: x in the high 32 bits, y in the low 32 bits. */
fun PixelOffset(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
