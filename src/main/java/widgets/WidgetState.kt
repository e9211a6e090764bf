package widgets

/** A widget's state made from the settings by key (TaskDispatcher kind 25). */
data class WidgetState(val values: Map<String, Any?>)
