package app.measure

typealias MeasuredItem = androidx.compose.ui.layout.IntrinsicMeasurable
