package app.util

/** What DrawAction's last kind writes its long value into, under [PropertyKeys.longKey]. */
interface PropertyWriter {
    fun put(key: String, value: Long)
}

object PropertyKeys {
    const val longKey = "longKey"
}
