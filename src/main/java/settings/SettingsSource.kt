package settings

/** The settings that TaskDispatcher kind 25 reads, by key, through the reader it is built with. */
class SettingsSource(private val reader: () -> Map<String, Any?>) {
    fun read(): Map<String, Any?> = reader()
}
