@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.textfield

typealias x0 = androidx.compose.foundation.text.LegacyTextFieldState
