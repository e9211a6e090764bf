package x1

import androidx.compose.ui.focus.FocusState

/** isFocused, under the letter that the decompiled focus callbacks call it by. */
fun FocusState.a(): Boolean = isFocused
