package responses

/**
 * The error part of every backend response: sendRequest takes code 0 with an empty message as
 * success.
 */
interface ResponseEntity {
    fun message(): String

    fun code(): Int
}
