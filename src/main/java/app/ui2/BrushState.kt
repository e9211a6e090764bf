package app.ui2

/** The state that ValueCallback2 kind 2 reads (written from that caller): which of two brushes is in use. */
class BrushState(@JvmField val primary: Any?, @JvmField val alternate: Any?, @JvmField val useAlternate: Boolean)
