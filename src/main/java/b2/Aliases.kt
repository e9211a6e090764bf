package b2

typealias e_2 = androidx.compose.ui.graphics.drawscope.DrawScope
