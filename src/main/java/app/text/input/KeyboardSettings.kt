package app.text.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * KeyboardOptions(capitalization, keyboardType) by their values (ui-text's: capitalization 0 None,
 * 1 Characters, 2 Words, 3 Sentences; keyboard type 0 Unspecified, 1 Text, ...); a set bit 1 or 4 of
 * [default] leaves that one to KeyboardOptions.
 */
fun KeyboardSettings(capitalization: Int, keyboardType: Int, default: Int): KeyboardOptions =
    KeyboardOptions(
        capitalization = if (default and 1 != 0) KeyboardCapitalization.Unspecified else when (capitalization) {
            0 -> KeyboardCapitalization.None
            1 -> KeyboardCapitalization.Characters
            2 -> KeyboardCapitalization.Words
            3 -> KeyboardCapitalization.Sentences
            else -> KeyboardCapitalization.Unspecified
        },
        keyboardType = if (default and 4 != 0) KeyboardType.Unspecified else when (keyboardType) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        },
    )
