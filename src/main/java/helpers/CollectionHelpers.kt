package helpers

object CollectionHelpers {
    /** A map of the one pair (TaskDispatcher's last kind). */
    @JvmStatic
    fun <K, V> of(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
