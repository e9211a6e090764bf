package com.google.android.gms.internal.measurement

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/**
 * Library functions that the decompiled code calls through one merged holder (not a GMS class).
 */
object b4_2 {
    /** FontFamily(font) */
    @JvmStatic
    fun D(font: Font): FontFamily = FontFamily(font)
}
