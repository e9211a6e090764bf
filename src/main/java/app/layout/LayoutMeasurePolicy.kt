@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

/**
 * compose-ui's MeasurePolicy for the tree's Java measure policies (app.selection.SelectionMeasurePolicy):
 * Java can't declare its measure (measure-3p2s80s, mangled for the Constraints value class), so that
 * member hands the scope, the measurables and the packed constraints (Constraints' @PublishedApi value, its
 * unbox-impl) to [measure] in Java-visible form.
 */
interface LayoutMeasurePolicy : MeasurePolicy {
    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurables: List<androidx.compose.ui.layout.Measurable>,
        constraints: Constraints,
    ): MeasureResult = measure(MeasureScope(this), measurables.map(::Measurable), constraints.value).result

    fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): LayoutResult
}

/** compose-ui's MeasureScope for Java: [layout] with the alignment lines and the placement block. */
class MeasureScope(@JvmField val scope: androidx.compose.ui.layout.MeasureScope) {
    @Suppress("UNCHECKED_CAST")
    fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<*, *>,
        placementBlock: (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit,
    ): LayoutResult = LayoutResult(scope.layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placementBlock))
}

/** compose-ui's Measurable for Java: [measure] takes the packed constraints. */
class Measurable(@JvmField val measurable: androidx.compose.ui.layout.Measurable) {
    fun measure(constraints: Long): Placeable = Placeable(measurable.measure(Constraints(constraints)))
}

/** A measured compose-ui Placeable with its size as the fields that Java reads. */
class Placeable(@JvmField val placeable: androidx.compose.ui.layout.Placeable) {
    @JvmField val width: Int = placeable.width

    @JvmField val height: Int = placeable.height
}

/** The MeasureResult that [MeasureScope.layout] gives. */
class LayoutResult(@JvmField val result: MeasureResult)
