package i3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// compose-ui's text field value under its R8 letter (app.bridge.AppUtils's selection texts).
typealias w_2 = TextFieldValue

/** The value's text (a) and selection (b). */
val TextFieldValue.a: AnnotatedString get() = annotatedString
val TextFieldValue.b: TextRange get() = selection
