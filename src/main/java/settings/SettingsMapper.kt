package settings

import widgets.WidgetState

/** TaskDispatcher kind 25's mapping of the read settings into a widget's state. */
object SettingsMapper {
    fun map(values: Map<String, Any?>): WidgetState = WidgetState(values)
}
