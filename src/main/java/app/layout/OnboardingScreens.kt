package app.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import kotlinx.collections.immutable.ImmutableList
import nh.City

/**
 * The city list: one [CityItem] a city (ItemListContent, the first one [spacing] dp below the top,
 * a divider under each but the last); [label] is the typed text that the names start with.
 */
@Composable
fun OnboardingContent(modifier: Modifier, spacing: Float, label: String, cities: ImmutableList<City>, onItemSelected: (City) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val item = ItemListContent(cities, spacing, label, onItemSelected, cities) as @Composable LazyItemScope.(Int) -> Unit
    LazyColumn(modifier) {
        items(cities.size, itemContent = item)
    }
}

/** A city's row: its name, the part that matches [title] in bold, and its region; a tap picks it. */
@Composable
fun CityItem(modifier: Modifier, city: City, title: String, onSelected: (City) -> Unit) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val matched = if (city.name.startsWith(title, ignoreCase = true)) title.length else 0
    val name = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(city.name.take(matched)) }
        append(city.name.drop(matched))
    }
    Column(modifier.clickable { onSelected(city) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(name, color = Color(colors.primary.toULong()), style = typography.h4regular)
        Text(city.region, color = Color(colors.secondaryText.toULong()), style = typography.note)
    }
}
