package app.navigation2

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

// The letters that DispatchLambda calls: FocusRequester's requestFocus (its static default form),
// the keyboard's show, and the dialog navigator's pop of a dismissed dialog's entry.

internal fun FocusRequester.Companion.a(requester: FocusRequester) = requester.requestFocus()

internal fun SoftwareKeyboardController.a() = show()

internal fun DialogNavigator.e(entry: NavBackStackEntry, saveState: Boolean) = popBackStack(entry, saveState)

internal fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

internal val Unit.a: Unit get() = Unit
