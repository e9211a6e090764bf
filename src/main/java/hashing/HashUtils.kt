package hashing

import java.security.MessageDigest

/**
 * The request `token`: the hex SHA-256 of the request fields joined into one string, e.g. the
 * device id, model and OS version of get-cities/.
 */
object HashUtils {
    @JvmStatic
    fun generateHash(data: String): String =
        MessageDigest.getInstance("SHA-256").digest(data.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
