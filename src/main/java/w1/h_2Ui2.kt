package w1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawModifierKt's drawBehind under the letter the search3 text field calls it by. */
@Suppress("UNCHECKED_CAST")
fun h_2.d(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
    modifier.drawBehind { (onDraw as (DrawScope) -> Unit)(this) }
