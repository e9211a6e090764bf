package x1

import androidx.compose.ui.focus.FocusRequester

/** requestFocus with its default direction, under the letter that the keyboard actions call it by. */
fun FocusRequester.Companion.a(requester: FocusRequester) {
    requester.requestFocus()
}
