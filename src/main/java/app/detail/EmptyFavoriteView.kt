package app.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalStrings
import app.util.fixedSp

// The favourites tab's empty state, out of FavoriteScreenKt.kt (whose FavoriteScreen stays out of
// the build), so that the tab's own body (DetailBodyLambda, SheetContent kind 9) can show it.
@Composable
fun EmptyFavoriteView(modifier: Modifier) {
    val strings = LocalStrings.current
    // This is recomputed only when the string table changes. A missing entry yields null, and the
    // message is then left out.
    val favoritesEmptyText by remember(strings) { mutableStateOf(strings["FAVORITES_EMPTY"]) }
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "\ud83d\ude14",
                fontSize = fixedSp(40),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            val text = favoritesEmptyText
            if (text != null) {
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 45.dp),
                    color = Color(LocalAppColors.current.indicationIcons.toULong()),
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.h4regular
                )
            }
        }
    }
}
