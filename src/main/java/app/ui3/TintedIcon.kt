package app.ui3

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** A drawable resource drawn in one colour (the theme's colours are raw ARGB longs). */
@Composable
fun TintedIcon(modifier: Modifier = Modifier, iconRes: Int, contentDescription: String? = null, tint: Long) {
    Icon(painterResource(iconRes), contentDescription, modifier, Color(tint.toULong()))
}
