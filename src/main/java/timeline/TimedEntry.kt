package timeline

/** An entry of HeaderBuilder's ordered list (kind 2): entries sort by their key's order. */
interface TimedEntry {
    val key: TimedKey
}

interface TimedKey {
    val order: Int
}
