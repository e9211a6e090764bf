package app.tooltip

/** A label's text, remembered by the selection toolbar's modifier (app/flow/ComposeLambda.kt's last kind). */
class TrackedLabel(@JvmField val text: String)
