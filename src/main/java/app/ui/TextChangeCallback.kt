package app.ui

import app.search.QueryChanged

/** The callback app.ui.v1_2 of kind 8 (the main tab's search field): the typed text goes to [callback] as QueryChanged. */
fun v1_2(kind: Int, callback: (Any?) -> Any?): (Any?) -> Any? = { text -> callback(QueryChanged(text as String)) }
