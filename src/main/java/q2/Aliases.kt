package q2

typealias t0_2 = androidx.compose.ui.layout.MeasurePolicy
