package app.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

// ui-graphics' vector path nodes and ImageVector.Builder under the names that app.promocodes calls.
typealias PathCommand = PathNode
typealias MoveCommand = PathNode.MoveTo
typealias LineCommand = PathNode.LineTo
typealias RelativeLineCommand = PathNode.RelativeLineTo
typealias VerticalLineCommand = PathNode.VerticalTo
typealias HorizontalRelativeCommand = PathNode.RelativeHorizontalTo

object ClosePath {
    @JvmField val instance: PathNode = PathNode.Close
}

object VectorDefaults {
    val fillType = DefaultFillType
}

/** ImageVector.Builder called in its compiled form (sizes in dp as floats, default bits last). */
class VectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    default: Int,
) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: VectorBuilder, path: List<PathNode>, fill: Brush) {
            builder.builder.addPath(path, fill = fill)
        }
    }
}
