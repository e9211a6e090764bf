/*
 * Carries two strings and a start/end pair, ordering instances by start and then by end.
 */
package app.db.tx

class Replacement(
    val from: String,
    val start: Int,
    val end: Int,
    val to: String
) : Comparable<Replacement> {
    override fun compareTo(other: Replacement): Int {
        val startCompare = this.start - other.start
        return if (startCompare == 0) {
            this.end - other.end
        } else {
            startCompare
        }
    }
}
