package com.google.android.gms.internal.measurement

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Library functions that the decompiled code calls through one merged holder (not a GMS class).
 */
object g5_2 {
    /** Int.sp */
    @JvmStatic
    @JvmName("t")
    fun t(value: Int): TextUnit = value.sp

    /** Double.sp */
    @JvmStatic
    @JvmName("s")
    fun s(value: Double): TextUnit = value.sp
}
