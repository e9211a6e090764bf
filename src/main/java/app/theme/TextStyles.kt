@file:JvmName("TextStyles")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * TextStyle's constructor for the Java theme defaults, which pass the packed colour and sizes and
 * the mask of the arguments left at their defaults (bit 0 colour, bit 7 letter spacing, bit 15 text
 * align, bit 17 line height).
 */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight, fontFamily: FontFamily, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
    TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = TextUnit(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = if (mask and (1 shl 7) != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
        textAlign = if (mask and (1 shl 15) != 0) TextStyle.Default.textAlign else TextAlign(textAlign),
        lineHeight = if (mask and (1 shl 17) != 0) TextUnit.Unspecified else TextUnit(lineHeight),
    )
