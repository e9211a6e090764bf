package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.ui.RowLayoutHelper

/** A Row's measure policy as app.semantics2.TextButtonContent holds it (equal when the policy it wraps is). */
data class RowPolicy(val policy: MeasurePolicy) : MeasurePolicy by policy

/** RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) (app.ui.RowLayoutHelper). */
object RowPolicies {
    @JvmStatic
    fun rowPolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): RowPolicy =
        RowPolicy(RowLayoutHelper.rowMeasurePolicy(horizontal, vertical, composer, changed))
}

/** RowScope.weight(weight, fill): the layout's weight element (a0.q1_2). */
class WeightModifier(weight: Float, fill: Boolean) : androidx.compose.ui.Modifier by a0.q1_2(weight, fill)
