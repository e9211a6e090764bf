package app.text.style

/** ui-text's TextAlign by its value, the tree's app.textlayout.TextAlignment. */
typealias TextAlignment = app.textlayout.TextAlignment
