/*
 * Kinds of search error; toString gives lowercase names, so Timeout becomes timeout.
 */
package app.model

enum class ErrorType {

    Status,
    Crash,
    Timeout;

    override fun toString() = name.lowercase()
}
