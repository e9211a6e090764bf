package z1

typealias Color = androidx.compose.ui.graphics.Color
