package pathnodes

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's path nodes, as HeaderBuilder (a PathBuilder) adds them. */
typealias MoveToNode = PathNode.MoveTo
typealias CurveToNode = PathNode.CurveTo
typealias LineToNode = PathNode.LineTo
