package app.scope

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope

/** DispatchFunction kind 0 is foundation's collectTextContextMenuData lambda: the builder scope it hands on. */
typealias BuilderScope = TextContextMenuBuilderScope
