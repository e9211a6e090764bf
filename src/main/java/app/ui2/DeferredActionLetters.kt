package app.ui2

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/** The letters that DeferredAction calls: FocusRequester's requestFocus (its static default form) and the keyboard's show. */
internal fun FocusRequester.Companion.a(requester: FocusRequester) = requester.requestFocus()

internal fun SoftwareKeyboardController.a() = show()
