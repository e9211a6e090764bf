package editing

typealias EditBuffer = androidx.compose.ui.text.input.EditProcessor
