package app.collections

/** The empty map (stdlib's emptyMap()) as the Java-visible instance that app.selection.SelectionMeasurePolicy hands to layout. */
object EmptyMap : Map<Any?, Nothing> by emptyMap()
