@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.selection

typealias Anchor = androidx.compose.foundation.text.selection.SelectionHandleAnchor
