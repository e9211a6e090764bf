package b2

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope.drawContext and DrawContext.canvas under their R8 letters (MultiLambda kind 24). */
fun DrawScope.d0(): DrawContext = drawContext

fun DrawContext.j(): Canvas = canvas
