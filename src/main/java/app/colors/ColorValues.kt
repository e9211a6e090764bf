package app.colors

import androidx.compose.ui.graphics.Color

/**
 * Color(argb) as the packed value that AppColors stores.
 */
object MatrixMapper {
    @JvmStatic
    fun fromLong(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun fromInt(argb: Int): Long = Color(argb).value.toLong()
}

/**
 * Color's equals and toString on a packed value.
 */
object ColorValue {
    const val HASH_SEED = 31

    @JvmStatic
    fun valuesEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun format(value: Long): String = Color(value.toULong()).toString()
}
