package app.scaffold

import androidx.compose.ui.graphics.Color

/** A "#RRGGBB" or "#AARRGGBB" colour of the server's data as a raw ARGB long. */
fun ScreenScaffold.toColor(hex: String): Long = Color(android.graphics.Color.parseColor(hex)).value.toLong()
