package textinput

typealias TextValue = androidx.compose.ui.text.input.TextFieldValue
typealias InputSession = androidx.compose.ui.text.input.TextInputSession
