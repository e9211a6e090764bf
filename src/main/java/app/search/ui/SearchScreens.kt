/*
 * Renders parts of the search and main screens as composables that read colors, shapes, typography
 * and localized text from AppTheme composition locals. Most result variants look up a title,
 * description and optional button text by key and pass them to StoreGroups. The empty-results
 * variant instead builds its own clickable city link and passes it as a slot to StoreGroupsLayout.
 * The other functions draw standalone widgets: a loading ring, a promo box, colored headers with a
 * pointer tail, progress text, a decorative main screen, an expandable site grid, a stories row
 * and an info card. State lives only in remember blocks inside each function, keyed on the inputs
 * that should rebuild it.
 */
package app.search.ui

import app.ui2.StoreGroups
import app.ui2.StoreGroupsLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.bridge.formatText
import eb.placeholder
import ga.SiteMapper
import format.formatPrice
import kotlinx.collections.immutable.ImmutableList
import nh.City
import app.util2.nonScaledSp
import app.search3.button
import app.search3.chipsGrid
import app.search3.image
import ru.selvorio.R
import app.search5.SearchProgressState
import app.search5.SearchTab

@Composable
fun showLoadingIndicator(modifier: Modifier = Modifier) {
    // Sizes are given in dp and turned into pixels with the density. At density 2.0 the ring has a
    // 100 px radius and an 8 px line.
    val density = LocalDensity.current.density
    val color = AppTheme.LocalAppColors.current.primary
    val radius = remember { mutableFloatStateOf(50 * density) }

    // drawCircle without a center draws at the canvas center, and the canvas fills all available
    // space.
    Canvas(modifier = Modifier.fillMaxSize()) {
        drawCircle(color = color, radius = radius.floatValue, style = Stroke(width = 4 * density))
    }
}

/**
 * Показывает промо-текст главного экрана
 */
@Composable
fun showMainPromo(
    modifier: Modifier = Modifier,
    showToolbar: Boolean
) {
    val strings = AppTheme.LocalStrings.current
    // Keyed on the strings table, so a new table reads the promo text again. A missing key gives
    // null, and the check below then skips the whole box.
    val promoText = remember(strings) { mutableStateOf(strings["MAIN_PROMO_TEXT"]) }

    if (promoText.value != null) {
        Box(
            modifier = modifier
                .padding(16.dp)
                .fillMaxWidth()
                .clip(AppTheme.LocalAppShapes.current.rounded)
                .background(AppTheme.LocalAppColors.current.surface)
                .placeholder(
                    showToolbar,
                    AppTheme.LocalAppColors.current.placeholderColor,
                    AppTheme.LocalAppColors.current.placeholderHighlightColor,
                    AppTheme.LocalAppShapes.current.card,
                ),
            contentAlignment = Alignment.TopCenter,
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                Text(text = promoText.value.orEmpty())
            }
        }
    }
}

/**
 * Показывает воронку для "отключёнки"
 */
@Composable
fun showDisabledResults(
    modifier: Modifier,
    groups: ImmutableList<String>,

    onStoreClick: (String) -> Unit,
    onClick: (String) -> Unit,
) {
    val strings = AppTheme.LocalStrings.current
    val title = strings["SEARCH_RESULT_DISABLED_TITLE"] ?: ""
    val subtitle = strings["SEARCH_RESULT_DISABLED_DESCRIPTION"] ?: ""
    // Missing title or description keys fall back to an empty string. The button text stays
    // nullable and reaches StoreGroups as it is.
    val primaryButtonText = strings["SEARCH_RESULT_DISABLED_BUTTON"]

    StoreGroups(modifier, groups, title, subtitle, primaryButtonText, onStoreClick, onClick)
}

/**
 * Показывает воронку для "не отвечает"
 */
@Composable
fun showUnresponsiveResults(
    modifier: Modifier,
    groups: ImmutableList<String>,

    onStoreClick: (String) -> Unit,
    onClick: (String) -> Unit,
) {
    val strings = AppTheme.LocalStrings.current
    val title = strings["SEARCH_RESULT_UNRESPONSIVE_TITLE"] ?: ""
    val subtitle = strings["SEARCH_RESULT_UNRESPONSIVE_DESCRIPTION"] ?: ""
    // Same lookup pattern as the disabled variant, with the unresponsive keys.
    val primaryButtonText = strings["SEARCH_RESULT_UNRESPONSIVE_BUTTON"]

    StoreGroups(modifier, groups, title, subtitle, primaryButtonText, onStoreClick, onClick)
}

/**
 * Показывает воронку для "результатов нет"
 */
@Composable
fun showEmptyResults(
    modifier: Modifier,
    selectedCity: City?,
    onCityClick: () -> Unit,
    groups: ImmutableList<String>,

    onStoreClick: (String) -> Unit,
    onClick: (String) -> Unit,
) {
    val strings = AppTheme.LocalStrings.current
    val title = strings["SEARCH_RESULT_EMPTY_DESCRIPTION"] ?: ""
    // The text is rebuilt when selectedCity or the title changes.
    val fullText = remember(selectedCity, title) { mutableStateOf("$title ${selectedCity?.name.orEmpty()}") }
    // начало названия города в тексте (вместе с пробелом перед ним)
    val cityStart = remember(fullText.value, selectedCity) {
        // Example: a 10-character title and the city "Omsk" give a 15-character text, and
        // cityStart is 15 - 4 - 1 = 10, the index of the space. With no city the text is the title
        // plus a space, 11 characters, and cityStart is 11, so the link range is empty.
        val cityName = selectedCity?.name
        mutableIntStateOf(
            fullText.value.length - (cityName?.length ?: 0) - (if (cityName.isNullOrEmpty()) 0 else 1)
        )
    }
    val cityTag = remember { "city" }
    val bodyStyle = AppTheme.LocalAppTypography.current.body
    val linkColor = AppTheme.LocalAppColors.current.primary
    // Body style covers [0, cityStart) and link color covers [cityStart, end). The city annotation
    // spans the same tail, so the space before the name is part of the link. With no city the
    // annotation value is the string "null" from toString, over an empty range.
    val annotatedText = remember(fullText.value) {
        val builder = AnnotatedString.Builder()
        builder.append(fullText.value)
        // cityStart is read here rather than recomputed, so it must already match fullText, which
        // holds because both are keyed on fullText.value.
        builder.addStyle(bodyStyle.toSpanStyle(), 0, cityStart.intValue)
        builder.addStyle(
            bodyStyle.copy(color = linkColor).toSpanStyle(),
            cityStart.intValue,
            fullText.value.length,
        )
        builder.addStringAnnotation(
            cityTag,
            selectedCity?.name.toString(),
            cityStart.intValue,
            fullText.value.length,
        )
        mutableStateOf(builder.toAnnotatedString())
    }
    val primaryButtonText = strings["SEARCH_RESULT_EMPTY_BUTTON"]

    StoreGroupsLayout(
        modifier,
        groups,
        {
            // The heading uses the EMPTY_TITLE key. The clickable line below uses the
            // EMPTY_DESCRIPTION text as its prefix.
            Text(text = strings["SEARCH_RESULT_EMPTY_TITLE"] ?: "")
        },
        {
            // offset is the index of the tapped character. onCityClick fires only when that index
            // lies inside a city annotation, so taps on the prefix, or taps when no city is
            // selected, do nothing.
            ClickableText(text = annotatedText.value) { offset ->
                val onCity = annotatedText.value
                    .getStringAnnotations(cityTag, cityStart.intValue, fullText.value.length)
                    .any { offset in it.start until it.end }
                if (onCity) onCityClick()
            }
        },
        primaryButtonText,
        onStoreClick,
        onClick,
    )
}

/**
 * Показывает воронку при ошибке
 */
@Composable
fun showErrorResults(
    modifier: Modifier,
    groups: ImmutableList<String>,

    onStoreClick: (String) -> Unit,
    onClick: (String) -> Unit,
) {
    val strings = AppTheme.LocalStrings.current
    // Error keys, with the same fallbacks: empty strings for the texts and a nullable button
    // label.
    val title = strings["SEARCH_RESULT_ERROR_TITLE"] ?: ""
    val subtitle = strings["SEARCH_RESULT_ERROR_DESCRIPTION"] ?: ""
    val primaryButtonText = strings["SEARCH_RESULT_ERROR_BUTTON"]

    StoreGroups(modifier, groups, title, subtitle, primaryButtonText, onStoreClick, onClick)
}

/**
 * Показывает карточку действия
 */
@Composable
fun showActionCard(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // A full-width surface with the card shape and card background. The click is handled by the
    // inner box, not by the surface.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = AppTheme.LocalAppShapes.current.card,
        color = AppTheme.LocalAppColors.current.cardBackground,
    ) {
        Box(modifier = Modifier.clickable(onClick = onClick))
    }
}

/**
 * Показывает воронку для фильтра "отфильтровать"
 */
@Composable
fun showFilteredResults(
    modifier: Modifier,
    groups: ImmutableList<String>,

    onStoreClick: (String) -> Unit,
    onClick: (String) -> Unit,
) {
    // Title and subtitle are fixed literals, not taken from the strings table. No button text is
    // passed, so StoreGroups' default for that parameter applies.
    val title = "Отфильтрованные"
    val subtitle = "Не подходят под фильтр"

    StoreGroups(modifier, groups, title, subtitle, onStoreClick = onStoreClick, onClick = onClick)
}

/**
 * Показывает воронку в которой есть оповещения о скрытых товаров
 */
@Composable
fun showHiddenResults(
    modifier: Modifier,
    groups: ImmutableList<String>,

    onStoreClick: (String) -> Unit,
    onClick: (String) -> Unit,
) {
    val strings = AppTheme.LocalStrings.current
    // Hidden-results keys, handled the same way as the other StoreGroups variants.
    val title = strings["SEARCH_RESULT_HIDDEN_TITLE"] ?: ""
    val subtitle = strings["SEARCH_RESULT_HIDDEN_DESCRIPTION"] ?: ""
    val primaryButtonText = strings["SEARCH_RESULT_HIDDEN_BUTTON"]

    StoreGroups(modifier, groups, title, subtitle, primaryButtonText, onStoreClick, onClick)
}

/**
 * Показывает воронку когда была выбранна неверная категория
 */
@Composable
fun showIncorrectCategoryResults(
    modifier: Modifier,
    categoryName: String?,
    groups: ImmutableList<String>,

    onStoreClick: (String) -> Unit,
    onClick: (String) -> Unit,
) {
    val strings = AppTheme.LocalStrings.current
    val title = strings["SEARCH_RESULT_INCORRECT_CATEGORY_TITLE"] ?: ""
    val subtitle = strings["SEARCH_RESULT_INCORRECT_CATEGORY_DESCRIPTION"] ?: ""
    val primaryButtonText = strings["SEARCH_RESULT_INCORRECT_CATEGORY_BUTTON"]

    // The category name is substituted into the localized description with String.format, and null
    // becomes "". Extra arguments are ignored when the text has no specifier. A text with more
    // specifiers than arguments makes Formatter throw MissingFormatArgumentException.
    StoreGroups(modifier, groups, title, String.format(subtitle, categoryName.orEmpty()), primaryButtonText, onStoreClick, onClick)
}

/**
 * Показывает подпись в цветной плашке
 */
@Composable
fun showSectionHeader(
    modifier: Modifier,
    title: String,
    color: Color,
    cardColor: Color = color,
    subtitleColor: Color = AppTheme.LocalAppColors.current.onPrimary
) {
    val tailSize = 12.dp
    // The gradient runs from color at the top to cardColor at the bottom. The tail uses cardColor
    // so it matches the bottom edge.
    val brush = remember { Brush.verticalGradient(listOf(color, cardColor)) }

    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        // A square rotated 45 degrees and drawn first, behind the label. Bottom-center alignment
        // plus the label's bottom padding of half the tail (6 dp) leaves its lower half showing as
        // a pointer.
        Box(
            modifier = Modifier
                .size(tailSize)
                .graphicsLayer(rotationZ = 45f)
                .background(cardColor)
        )
        Box(
            modifier = Modifier
                .padding(bottom = tailSize / 2)
                .clip(AppTheme.LocalAppShapes.current.card)
                .background(brush),
            contentAlignment = Alignment.Center,
        ) {
            // The font size uses nonScaledSp, and the label is limited to one line, so the header
            // keeps its height under system font scaling.
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
                color = subtitleColor,
                fontSize = 12.nonScaledSp,
                maxLines = 1,
                style = AppTheme.LocalAppTypography.current.caption,
            )
        }
    }
}

@Composable
fun showSearchProgress(
    modifier: Modifier,
    currentTab: SearchTab,
    progress: SearchProgressState
) {
    val strings = AppTheme.LocalStrings.current
    // Hidden only for SearchTab.None. The AnimatedVisibility below expands or shrinks vertically
    // when the tab changes to or from None.
    val visible = remember(currentTab) { mutableStateOf(currentTab != SearchTab.None) }
    // Rebuilt when the tab or the progress changes. For tabs other than None and Category, total
    // is passed first and finished second, both as strings. For example, total 20 and finished 5
    // format with "20" and then "5".
    val title = remember(currentTab, progress) {
        mutableStateOf(
            when (currentTab) {
                SearchTab.None -> ""
                SearchTab.Category -> strings["SEARCH_PROGRESS_CATEGORY_STEP"] ?: ""
                else -> String.format(
                    strings["SEARCH_PROGRESS_SITES_STEP"] ?: "",
                    progress.total.toString(),
                    progress.finished.toString(),
                )
            }
        )
    }

    AnimatedVisibility(
        visible = visible.value,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        Text(text = title.value, modifier = modifier)
    }
}

@Composable
fun showMainScreen(modifier: Modifier) {
    Box(
        modifier = modifier.fillMaxSize().padding(top = 40.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Children of this Box stack in order: ring, four headers, then the logo box on top.
        showLoadingIndicator()

        // Inside a centered Box, padding on one side shifts the visible header by half that
        // padding. Here end 180 and bottom 180 move it 90 dp left and 90 dp up. The other headers
        // use the same trick for their corners.
        showSectionHeader(
            Modifier.padding(start = 0.dp, end = 180.dp, bottom = 180.dp),
            formatText(formatPrice(1200.0)),
            Color(0xFFC012A7),
            Color(0xFF61127D),
        )
        showSectionHeader(
            Modifier.padding(start = 200.dp, end = 0.dp, bottom = 140.dp),
            formatText(formatPrice(1200.0)),
            Color(0xFF005BFF),
        )
        showSectionHeader(
            Modifier.padding(start = 265.dp, top = 120.dp, end = 0.dp, bottom = 0.dp),
            formatText(formatPrice(900.0)),
            Color(0xFFFED42B),
        )
        showSectionHeader(
            Modifier.padding(start = 0.dp, top = 140.dp, end = 255.dp, bottom = 0.dp),
            formatText(formatPrice(1000.0)),
            Color(0xFFE31235),
        )

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Drawn last, so the 75 dp logo sits above the ring and the headers at the center.
            image(Modifier.size(75.dp), R.mipmap.ic_logo)
        }
    }
}

@Composable
fun showCityList(
    modifier: Modifier,
    stores: ImmutableList<SiteMapper>,
    visible: Boolean,
    onCityClick: (SiteMapper) -> Unit
) {
    val context = LocalContext.current
    val strings = AppTheme.LocalStrings.current
    // Starts at 2. The button toggles it between 2 and 0, and chipsGrid receives the current
    // value.
    val visibleRows = remember { mutableIntStateOf(2) }
    val isExpandable = remember(stores, visibleRows.intValue) {
        // Assumes four chips per row. With 10 stores, 2 * 4 = 8 < 10 shows the button, and after
        // toggling to 0, 0 < 10 keeps it visible so the grid can collapse again. With 6 stores, 8
        // < 6 is false and no button appears.
        mutableStateOf(visibleRows.intValue * 4 < stores.size)
    }
    val itemCount = remember(stores) {
        // An empty list still asks for 8 cells. getOrNull then hands null to every siteChip.
        mutableIntStateOf(if (stores.isNotEmpty()) stores.size else 8)
    }
    // Holds button text rather than an icon. The "see all" key is used while two rows are set, and
    // the "hide" key otherwise.
    val chevronIcon = remember(visibleRows.intValue, strings) {
        mutableStateOf(
            strings[if (visibleRows.intValue == 2) "MAIN_SEE_ALL_SITES_BUTTON" else "MAIN_HIDE_SITES_BUTTON"] ?: ""
        )
    }

    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(
            text = strings["MAIN_HEAD3"] ?: "",
            modifier = Modifier
                .padding(vertical = 16.dp)
                .placeholder(
                    visible,
                    AppTheme.LocalAppColors.current.secondary.copy(alpha = 0.2f),
                    AppTheme.LocalAppColors.current.placeholderHighlightColor,
                    AppTheme.LocalAppShapes.current.rounded,
                ),
            color = AppTheme.LocalAppColors.current.textPrimary,
            style = AppTheme.LocalAppTypography.current.title,
        )

        chipsGrid(Modifier.fillMaxWidth(), itemCount.intValue, visibleRows.intValue) { index ->
            siteChip(context, stores.getOrNull(index), visible, onCityClick)
        }

        if (isExpandable.value) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The button is enabled only when visible is false. Each click flips visibleRows,
                // which recomputes isExpandable and the button label.
                button(
                    onClick = { visibleRows.intValue = if (visibleRows.intValue == 2) 0 else 2 },
                    modifier = Modifier.heightIn(min = 60.dp).width(190.dp),
                    enabled = !visible,
                ) {
                    Text(text = chevronIcon.value)
                }
            }
        }
    }
}

/**
 * Показывает воронку, когда поиск был остановлен
 */
@Composable
fun showStoppedResults(
    modifier: Modifier,
    query: String?,
    groups: ImmutableList<String>,

    onStoreClick: (String) -> Unit,
    onClick: (String) -> Unit,
) {
    val strings = AppTheme.LocalStrings.current
    val title = strings["SEARCH_RESULT_STOPPED_TITLE"] ?: ""
    val subtitle = strings["SEARCH_RESULT_STOPPED_DESCRIPTION"] ?: ""
    val primaryButtonText = strings["SEARCH_RESULT_STOPPED_BUTTON"]

    StoreGroups(modifier, groups, title, String.format(subtitle, query.orEmpty()), primaryButtonText, onStoreClick, onClick)
}

/**
 * Показывает список историй
 */
@Composable
fun showStoriesList(
    modifier: Modifier,
    storyState: LazyListState = rememberLazyListState(),
    storiesList: ImmutableList<Story>,

    viewModelEvent: (Story) -> Unit,
) {
    // The caller can pass its own storyState to keep or control the scroll position. Otherwise a
    // remembered one is used.
    Column(modifier = modifier.fillMaxWidth()) {
        LazyRow(state = storyState) {
            // storyItems adds the list items to this LazyRow and forwards taps through
            // viewModelEvent.
            storyItems(storiesList, viewModelEvent)
        }
    }
}

@Composable
fun showInfoCard(
    modifier: Modifier,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    enabled: Boolean
) {
    // Enabled cards get an onSurface border and disabled ones a primary border.
    val color = when (enabled) {
        true -> AppTheme.LocalAppColors.current.onSurface
        false -> AppTheme.LocalAppColors.current.primary
    }
    // A 90 dp square. The 1 dp border is drawn with 20 dp rounded corners, while the surface
    // itself is clipped by the theme's card shape.
    Surface(
        modifier = modifier
            .size(90.dp)
            .border(1.dp, color, RoundedCornerShape(20.dp)),
        shape = AppTheme.LocalAppShapes.current.card,
        color = AppTheme.LocalAppColors.current.surfaceVariant,
    ) {
        // Clicks are handled by the column and ignored when enabled is false.
        Column(modifier = Modifier.clickable(enabled = enabled, onClick = onClick)) {
            Text(text = title)
            Text(text = subtitle)
        }
    }
}
