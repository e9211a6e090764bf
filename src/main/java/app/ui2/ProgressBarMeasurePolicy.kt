package app.ui2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/**
 * Lays out the two parts of a progress bar: the Background part fills the bar, the Progress part
 * takes the fraction of its width that progress gives (kept within 0..1).
 */
class ProgressBarMeasurePolicy(private val progress: () -> Float) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        val fraction = progress().coerceIn(0f, 1f)
        val placeables = measurables.map {
            val partWidth = if (it.layoutId == DisplayMode.Progress) (width * fraction).toInt() else width
            it.measure(Constraints.fixed(partWidth, height))
        }
        return layout(width, height) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}
