package app.graphics

/** ui-graphics' Color (a packed Long in compiled code). */
typealias ColorValue = androidx.compose.ui.graphics.Color
