package app.hash

/**
 * One step of a generated hashCode: adds a packed value's hash, then multiplies.
 */
object HashUtil {
    @JvmStatic
    fun mix(result: Int, multiplier: Int, value: Long): Int = (result + value.hashCode()) * multiplier
}
