@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import border.BorderDrawer
import buttons.SearchIcon
import buttons.WideTextButton
import components.AlertCard
import components.AppAlertDialog
import components.AppCheckbox
import components.AppIcon
import components.AppSearchTextField
import components.BadgeIcon
import components.ClickableCard
import components.HeaderButton
import components.NetworkImage
import explanation.ExplanationItem
import format.formatPrice
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.delay
import model.Hint
import app.model.Offer
import model.OfferItem
import model.OffersGroup
import app.model.SiteInfo
import modifiers.selectableBorder
import placeholder.placeholder
import placeholder.shimmerHighlight
import ru.selvorio.R
import screen.ScreenState
import search.SearchStage
import storeheader.StoreHeaderContent
import swipe.SwipeToRevealBox
import app.layout2.SwipeToDismiss
import app.layout2.SwipeValue
import app.layout2.rememberSwipeState
import theme.DescriptionTextColor
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.LocalStrings
import theme.OnRatingColor
import theme.OnRemoveFavoriteColor
import theme.PlaceholderShape
import theme.RatingColor
import theme.RemoveFavoriteColor
import theme.ScrollbarHiddenColor
import theme.ScrollbarVisibleColor
import tracking.ExplanationTracker

/**
 * Shows the app-updated alert with restart and not-now buttons. The not-now button and a dismiss
 * request from the dialog both go to onDismiss, so the caller handles only two outcomes: restart
 * through onConfirm, or close without restarting.
 */
@Composable
fun AppUpdatedDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AppAlertDialog(
        title = stringResource(R.string.app_was_updated),
        text = stringResource(R.string.restart_app_to_use_new),
        confirmText = stringResource(R.string.restart),
        dismissText = stringResource(R.string.not_now),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        onDismissRequest = onDismiss,
    )
}

/**
 * Lays out the rating and the review count in one row. Each part appears only when its value is
 * non-null and positive. For example, rating 4.5f with reviewsCount 0 shows just the star icon and
 * "4.5". If both are null or zero, an empty Row still takes the modifier. The rating is printed
 * with Float.toString, so 4.0f shows as "4.0".
 */
@Composable
fun RatingRow(modifier: Modifier, rating: Float?, reviewsCount: Int?) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (rating != null && rating > 0f) {
            AppIcon(
                modifier = Modifier.sizeIn(minWidth = 12.dp, minHeight = 12.dp),
                iconRes = R.drawable.ic_rating,
                contentDescription = null,
                tint = RatingColor,
            )
            // The 10 dp end padding separates the rating group from the review group when both are
            // shown.
            Text(
                text = rating.toString(),
                modifier = Modifier.padding(start = 5.dp, end = 10.dp),
                color = colors.ratingText,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = typography.labelSmall,
            )
        }
        if (reviewsCount != null && reviewsCount > 0) {
            AppIcon(
                modifier = Modifier.sizeIn(minWidth = 12.dp, minHeight = 12.dp),
                iconRes = R.drawable.ic_count_reviews,
                contentDescription = null,
                tint = colors.ratingText,
            )
            Text(
                text = reviewsCount.toString(),
                modifier = Modifier.padding(start = 5.dp),
                color = colors.ratingText,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = typography.labelSmall,
            )
        }
    }
}

/**
 * Start/stop search control, made of a round badge icon with its own click and a wide labelled
 * surface. isActive drives animated text and background colors. isBlocked disables both click
 * targets and removes their ripple.
 */
@Composable
fun SearchActionButton(
    modifier: Modifier = Modifier,
    isBlocked: Boolean,
    isActive: Boolean,
    searchStage: SearchStage,
    onIconClick: () -> Unit,
    onClick: () -> Unit,
) {
    val strings = LocalStrings.current
    val colors = LocalAppColors.current
    // The label depends only on searchStage. SearchStage.None gives the start text, and any other
    // stage gives the stop text. It is recomputed only when searchStage changes, reading the
    // strings map at that moment.
    val text = remember(searchStage) {
        val value = if (searchStage == SearchStage.None) {
            strings["MAIN_START_SEARCHING_BUTTON"]
        } else {
            strings["MAIN_STOP_SEARCHING_BUTTON"]
        }
        mutableStateOf(value ?: "")
    }
    val textColor by animateColorAsState(if (isActive) colors.accent else colors.textSecondary)
    val buttonColor by animateColorAsState(if (isActive) colors.primary else colors.secondaryBackground)
    // This indication is shared by both click targets below, so a blocked button shows no ripple
    // on either one.
    val indication = if (isBlocked) null else ripple()
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = indication,
                    enabled = !isBlocked,
                    onClick = onIconClick,
                )
        ) {
            BadgeIcon(
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = 3.dp),
                icon = SearchIcon,
                iconColor = colors.iconPrimary,
                backgroundColor = colors.secondaryBackground,
                isActive = isActive,
            )
        }
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = indication,
                    enabled = !isBlocked,
                    onClick = onClick,
                ),
            shape = LocalAppShapes.current.small,
            color = buttonColor,
        ) {
            // The label is read from the remembered state, so it changes when searchStage changes.
            Text(text = text.value, color = textColor)
        }
    }
}

/**
 * Shows the hint chips above the software keyboard and the navigation bar. A downward drag over
 * the block asks the caller to hide it.
 */
@Composable
fun HintsBlock(
    modifier: Modifier = Modifier,
    hints: ImmutableList<Hint>,
    onSelect: (String) -> Unit,
    onHideBlock: () -> Unit,
    isLoading: Boolean,
) {
    val density = LocalDensity.current
    // Both insets are in pixels and are summed before being converted to dp. Example: ime 800 px
    // plus nav bar 48 px at density 2.0 gives (848 / 2.0).dp = 424 dp of bottom padding.
    val imeBottom = WindowInsets.ime.getBottom(density)
    val navigationBarsBottom = WindowInsets.navigationBars.getBottom(density)
    // The padding is keyed on imeBottom only, so the navigation bar height is read again only when
    // the keyboard inset changes.
    val bottomPadding = remember(imeBottom) {
        mutableStateOf(((imeBottom + navigationBarsBottom) / density.density).dp)
    }
    // Only the text of each hint goes to the list. It is rebuilt when the hints list instance
    // changes.
    val hintTexts = remember(hints) {
        mutableStateOf(hints.map { it.text }.toImmutableList())
    }
    val colors = LocalAppColors.current
    // Compose y grows downward, so a positive dragAmount means a downward drag. onHideBlock is
    // called on every positive drag event, which means one long gesture can call it several times.
    val hideHandler = remember(onHideBlock) {
        PointerInputEventHandler {
            detectVerticalDragGestures { _, dragAmount ->
                if (dragAmount > 0) onHideBlock()
            }
        }
    }
    // Order matters here: the side and keyboard padding are applied first, then clip and
    // background, so the rounded panel is inset. The border is drawn behind the content inside the
    // same clip.
    HintsList(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = bottomPadding.value)
            .clip(LocalAppShapes.current.medium)
            .background(colors.secondaryBackground, RectangleShape)
            .drawBehind(BorderDrawer(2, 15, 1, colors.divider))
            .pointerInput(Unit, hideHandler),
        hints = hintTexts.value,
        onHintClick = onSelect,
        isLoading = isLoading,
    )
}

/**
 * The search input with a trailing icon. Tapping the icon or pressing Done runs onSearch, and
 * tapping the clear icon runs onClear. The bottom corners animate so the field can join a panel
 * expanded below it.
 */
@Composable
fun MainSearchFields(
    modifier: Modifier,
    text: String,
    isExpanded: Boolean,
    isEnabled: Boolean,
    isClearVisible: Boolean,
    searchStage: SearchStage,
    onNavigateToMainScreenClick: () -> Unit,
    onSearchClick: () -> Unit,
    onStopSearchClick: () -> Unit,
    onClearClick: () -> Unit,
    onTextChange: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
) {
    val strings = LocalStrings.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Focus is cleared and the keyboard hidden before any callback runs. When idle
    // (SearchStage.None), the code navigates to the main screen first and then starts the search.
    // In any other stage the same action stops the search.
    val onSearch: () -> Unit = {
        focusManager.clearFocus()
        keyboardController?.hide()
        if (searchStage == SearchStage.None) {
            onNavigateToMainScreenClick()
            onSearchClick()
        } else {
            onStopSearchClick()
        }
    }
    // Clearing also drops focus and hides the keyboard, so the field is left unfocused after
    // onClearClick.
    val onClear: () -> Unit = {
        focusManager.clearFocus()
        keyboardController?.hide()
        onClearClick()
    }
    // The bottom corners go from 15 dp to 0 dp over 50 ms when the field expands. When it
    // collapses, they start rounding again only after a 7 ms delay.
    val cornerRadius by animateDpAsState(
        targetValue = if (isExpanded) 0.dp else 15.dp,
        animationSpec = tween(durationMillis = 50, delayMillis = if (isExpanded) 0 else 7),
        label = "",
    )
    val colors = LocalAppColors.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .background(
                colors.secondaryBackground,
                LocalAppShapes.current.medium.copy(
                    bottomEnd = CornerSize(cornerRadius),
                    bottomStart = CornerSize(cornerRadius),
                ),
            )
    ) {
        AppSearchTextField(
            text = text,
            hint = strings["MAIN_SEARCH_INPUT_FIELD_HINT"] ?: "",
            enabled = isEnabled,
            keyboardActions = KeyboardActions(onDone = { onSearch() }),
            trailingContent = {
                if (isClearVisible && text.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = onClear),
                    )
                } else {
                    Icon(
                        imageVector = SearchIcon,
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = onSearch),
                    )
                }
            },
            onTextChange = onTextChange,
            onFocusChanged = onFocusChanged,
        )
        // While expanded, two 15 dp squares in the field's background color cover the bottom
        // corners. They fade in 22 ms after expansion starts and fade out straight away on
        // collapse, while the radius animation is still running.
        AnimatedVisibility(
            visible = isExpanded,
            modifier = Modifier.align(Alignment.BottomStart),
            enter = fadeIn(tween(durationMillis = 50, delayMillis = 22)),
            exit = fadeOut(tween(durationMillis = 50)),
        ) {
            Box(Modifier.size(15.dp).background(colors.secondaryBackground))
        }
        AnimatedVisibility(
            visible = isExpanded,
            modifier = Modifier.align(Alignment.BottomEnd),
            enter = fadeIn(tween(durationMillis = 50, delayMillis = 22)),
            exit = fadeOut(tween(durationMillis = 50)),
        ) {
            Box(Modifier.size(15.dp).background(colors.secondaryBackground))
        }
    }
}

/**
 * The title and text are remembered without a key, so they are read from the strings once, at
 * first composition. A missing key shows an empty string.
 */
@Composable
fun VpnAlert(modifier: Modifier, onCloseClick: () -> Unit) {
    val strings = LocalStrings.current
    val title = remember { mutableStateOf(strings["ALERT_VPN_TITLE"]) }
    val text = remember { mutableStateOf(strings["ALERT_VPN_TEXT"]) }
    AlertCard(
        modifier = modifier,
        title = title.value ?: "",
        text = text.value ?: "",
        icon = { Icon(imageVector = Icons.Default.Warning, contentDescription = null) },
        onCloseClick = onCloseClick,
    )
}

/**
 * The width is pinned to exactly 235 dp, since its minimum and maximum are equal, and the height
 * is at least 58 dp.
 */
@Composable
fun CaptchaButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    ClickableCard(
        onClick = onClick,
        modifier = Modifier.sizeIn(minWidth = 235.dp, minHeight = 58.dp, maxWidth = 235.dp),
    ) {
        Text(text = text)
    }
}

/**
 * The tap reports the banner's index rather than its URL, so the owner of the list decides which
 * banner was opened.
 */
@Composable
fun Banner(modifier: Modifier, index: Int, img: String, onBannerClick: (Int) -> Unit) {
    Surface(
        onClick = { onBannerClick(index) },
        modifier = modifier.fillMaxWidth(),
        shape = LocalAppShapes.current.medium,
    ) {
        NetworkImage(modifier = Modifier.fillMaxWidth(), url = img)
    }
}

/**
 * A cashback pill: a Surface with the large shape and the given background color around a label
 * built from the icon, the content color and the amount.
 */
@Composable
fun CashbackBadge(
    modifier: Modifier = Modifier,
    value: Double,
    icon: String,
    backgroundColor: Color,
    contentColor: Color,
) {
    Box {
        // contentColor.value is the packed 64-bit ULong of the Color, and toLong keeps the same
        // bits, so the callee receives the color unchanged as a Long.
        Surface(shape = LocalAppShapes.current.large, color = backgroundColor) {
            // The badge's row in compiled form: the shop's cashback icon (the bundled one without an address) and the whole amount.
            CashbackLabel(icon, contentColor.value.toLong(), value).invoke(currentComposer, 0)
        }
    }
}

/**
 * The search header: a title that hides outside the default screen state, the search field, and
 * two header buttons. All of them except the field's expansion are disabled while isSearching is
 * true. The field reports its vertical position to the caller.
 */
@Composable
fun MainSearchBlock(
    modifier: Modifier = Modifier,
    text: String,
    screenState: ScreenState,
    isClearVisible: Boolean,
    searchStage: SearchStage,
    isExpanded: Boolean,
    isSearching: Boolean,
    hasSelectedStores: Boolean,
    onStoreListClick: () -> Unit,
    onSearchClick: () -> Unit,
    onStopSearchClick: () -> Unit,
    onClearClick: () -> Unit,
    onHowToSearchClick: () -> Unit,
    onNavigateToMainScreenClick: () -> Unit = {},
    onSearchFieldPositionChanged: (Float) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    onTextChange: (String) -> Unit,
) {
    val density = LocalDensity.current
    val strings = LocalStrings.current
    // The header text is recomputed only when the strings instance changes.
    val headerText = remember(strings) { mutableStateOf(strings["MAIN_HEAD"] ?: "") }
    // The title both fades its alpha and is wrapped in AnimatedVisibility, and both are driven by
    // the same screenState == Default test.
    val headerAlpha by animateFloatAsState(if (screenState == ScreenState.Default) 1f else 0f)
    val colors = LocalAppColors.current
    Box(modifier = modifier.background(colors.background, RectangleShape).statusBarsPadding()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.background, RectangleShape)
                .statusBarsPadding()
        ) {
            val statusBarTop = WindowInsets.statusBars.getTop(density)
            // Status bar height in pixels, used to report the search field position below it
            val statusBarHeight = remember {
                // Converting pixels to dp and multiplying by density gives back the pixel count,
                // up to float rounding. Example: 72 px at density 3.0 becomes 24 dp and then 72f.
                // It is remembered without a key, so the value read first is kept.
                mutableFloatStateOf(density.density * with(density) { statusBarTop.toDp() }.value)
            }
            Spacer(Modifier.height(24.dp))
            AnimatedVisibility(visible = screenState == ScreenState.Default) {
                Text(
                    text = headerText.value,
                    modifier = Modifier.padding(horizontal = 16.dp).alpha(headerAlpha),
                    color = if (isSearching) colors.textSecondary else colors.primary,
                )
            }
            // Runs after each placement. It reports the field's y in root coordinates minus the
            // status bar height. Example: y 200 px with a 72 px status bar reports 128f.
            MainSearchFields(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    onSearchFieldPositionChanged(coordinates.positionInRoot().y - statusBarHeight.floatValue)
                },
                text = text,
                isExpanded = isExpanded,
                isEnabled = !isSearching,
                isClearVisible = isClearVisible,
                searchStage = searchStage,
                onNavigateToMainScreenClick = onNavigateToMainScreenClick,
                onSearchClick = onSearchClick,
                onStopSearchClick = onStopSearchClick,
                onClearClick = onClearClick,
                onTextChange = onTextChange,
                onFocusChanged = onFocusChanged,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The first button is sized to its content and the second takes the rest of the
                // row through weight(1f). Together with the 5 dp paddings, this leaves 10 dp
                // between them.
                HeaderButton(
                    onClick = onHowToSearchClick,
                    modifier = Modifier.heightIn(min = 40.dp).padding(end = 5.dp),
                    enabled = !isSearching,
                ) {
                    Text(text = strings["MAIN_HOW_TO_SEARCH_BUTTON"] ?: "")
                }
                HeaderButton(
                    onClick = onStoreListClick,
                    modifier = Modifier.heightIn(min = 40.dp).weight(1f).padding(start = 5.dp),
                    enabled = !isSearching,
                ) {
                    // The store list label turns primary when the caller has stores selected, and
                    // is secondary otherwise.
                    Text(
                        text = strings["MAIN_STORE_LIST_BUTTON"] ?: "",
                        color = if (hasSelectedStores) colors.primary else colors.textSecondary,
                    )
                }
            }
        }
    }
}

/**
 * Scrollable text with a hand-drawn 3 dp scrollbar. The text is measured against the container to
 * size the thumb. The thumb is then moved by scroll progress, and its color fades between visible
 * and hidden while a scroll is running.
 */
@Composable
fun ScrollableDescription(modifier: Modifier, text: String) {
    val scrollState = rememberScrollState()
    // Scrolls back to the top each time the text changes.
    LaunchedEffect(text) { scrollState.scrollTo(0) }
    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()
    val containerSize = remember { mutableStateOf(IntSize(0, 0)) }
    val textStyle = LocalAppTypography.current.bodyMedium
    // The text is measured at the container width minus 40 dp, which is the Text's 14 dp start
    // plus 26 dp end padding. Before the first size report, the width is 0, so the result is
    // negative and is clamped to 0.
    val textSize = remember(text, textMeasurer, containerSize.value) {
        val maxWidth = containerSize.value.width - with(density) { 40.dp.toPx() }.toInt()
        val layoutResult = textMeasurer.measure(
            text = text.trim(),
            style = textStyle,
            constraints = Constraints(maxWidth = if (maxWidth < 0) 0 else maxWidth),
        )
        mutableStateOf(layoutResult.size)
    }
    // Thumb height in pixels is container² / text height, using Int arithmetic, so the result is
    // truncated. Example: container 400 px and text 1000 px give 160 px, which is 80 dp at density
    // 2.0. The measured height does not include the Text's 8 dp top and bottom padding.
    val thumbHeight = remember(containerSize.value.height, textSize.value.height) {
        val height = with(density) {
            (containerSize.value.height * containerSize.value.height / textSize.value.height).toDp()
        }
        mutableStateOf(height)
    }
    // The thumb is shown only while a scroll is in progress and the text is taller than the
    // container. Otherwise its color animates to the hidden color over 100 ms.
    val isScrollbarVisible = remember(
        containerSize.value.height,
        textSize.value.height,
        scrollState.isScrollInProgress,
    ) {
        mutableStateOf(scrollState.isScrollInProgress && textSize.value.height > containerSize.value.height)
    }
    val scrollbarColor by animateColorAsState(
        targetValue = if (isScrollbarVisible.value) ScrollbarVisibleColor else ScrollbarHiddenColor,
        animationSpec = tween(durationMillis = 100),
    )
    // Progress is scroll value / maxValue. When maxValue is below 1, it is replaced by 1, so text
    // that fits gives progress 0 instead of a division by zero.
    val scrollProgress = remember(scrollState.value, scrollState.maxValue) {
        val maxValue = scrollState.maxValue.toFloat()
        mutableFloatStateOf(scrollState.value.toFloat() / (if (maxValue < 1f) 1f else maxValue))
    }
    // The track is the container height minus 8 dp top, 8 dp bottom and the thumb height. Example:
    // container 200 dp and thumb 80 dp give a 104 dp track, so progress 0.5 places the thumb 52 dp
    // down.
    val thumbOffset = remember(scrollProgress.floatValue, thumbHeight.value) {
        val track = with(density) { containerSize.value.height.toDp() } - 8.dp - 8.dp - thumbHeight.value
        mutableStateOf(track * scrollProgress.floatValue)
    }
    val colors = LocalAppColors.current
    Box(modifier = modifier) {
        // onSizeChanged sits before verticalScroll, so it reports the visible viewport size rather
        // than the full scrolled content height.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(LocalAppShapes.current.small)
                .onSizeChanged { containerSize.value = it }
                .verticalScroll(scrollState)
                .background(colors.surface, RectangleShape)
        ) {
            Text(
                text = text.trim(),
                modifier = Modifier.fillMaxSize().padding(start = 14.dp, top = 8.dp, end = 26.dp, bottom = 8.dp),
                color = DescriptionTextColor,
                style = textStyle,
            )
        }
        // The thumb is pinned to the top end inside the same 8 dp vertical inset as the track.
        // offset takes a lambda, so the thumb position is read during placement.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 8.dp, end = 10.dp, bottom = 8.dp)
                .offset { IntOffset(0, thumbOffset.value.roundToPx()) }
                .size(width = 3.dp, height = thumbHeight.value)
                .drawBehind { drawRect(scrollbarColor) }
        )
    }
}

/**
 * The layer behind an offer swiped to toggle its favourite. The colors cross-fade over one second
 * when isFavorite flips. The label switches only after that second, so the old text stays visible
 * during the color change.
 */
@Composable
fun FavoriteUnderLayer(
    modifier: Modifier = Modifier,
    isFavorite: Boolean,
    contentAlignment: Alignment = Alignment.CenterStart,
) {
    val strings = LocalStrings.current
    val duration = remember { 1000 }
    // Both colors use the same one-second tween, so the background and the content change in step.
    val backgroundColor by animateColorAsState(
        targetValue = if (isFavorite) RemoveFavoriteColor else RatingColor,
        animationSpec = tween(durationMillis = duration),
        label = "FavoriteUnderLayer_background",
    )
    val contentColor by animateColorAsState(
        targetValue = if (isFavorite) OnRemoveFavoriteColor else OnRatingColor,
        animationSpec = tween(durationMillis = duration),
        label = "FavoriteUnderLayer_background",
    )
    // The target label is add or remove, chosen by isFavorite. A missing key gives an empty label.
    val targetText = remember(isFavorite) {
        val value = if (isFavorite) {
            strings["SEARCH_RESULT_REMOVE_FROM_FAVORITE"]
        } else {
            strings["SEARCH_RESULT_ADD_TO_FAVORITE"]
        }
        mutableStateOf(value ?: "")
    }
    // Starts as the first target label. The effect below also runs at first composition and sets
    // that same value again after the delay.
    val shownText = remember { mutableStateOf(targetText.value) }
    // Each change of isFavorite cancels the pending delay and starts a new one. With rapid
    // toggles, only the final label appears, one second after the last change.
    LaunchedEffect(isFavorite) {
        delay(duration.toLong())
        shownText.value = targetText.value
    }
    Box(
        modifier = Modifier.fillMaxSize().drawBehind { drawRect(backgroundColor) },
        contentAlignment = contentAlignment,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AppIcon(iconRes = R.drawable.ic_bottom_nav_favorite, contentDescription = null, tint = contentColor)
                Text(
                    text = shownText.value,
                    color = contentColor,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.labelSmall,
                )
            }
        }
    }
}

/**
 * One store line: the logo and name take the remaining width and call onStoreClick without a
 * ripple. An optional link text at the end calls onLinkClick with a ripple.
 */
@Composable
fun StoreRow(
    modifier: Modifier,
    group: OffersGroup,
    linkText: String?,
    onStoreClick: (OffersGroup) -> Unit,
    onLinkClick: (OffersGroup) -> Unit,
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Row(
        modifier = modifier.padding(10.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val site = group.siteInfo
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClick = { onStoreClick(group) },
                )
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The background is drawn inside the circle clip, so the 32 dp circle shows the
            // surface color behind the logo image.
            NetworkImage(
                modifier = Modifier
                    .size(32.dp)
                    .defaultMinSize(32.dp, 32.dp)
                    .clip(CircleShape)
                    .background(colors.surface, RectangleShape),
                url = site.logo,
            )
            Text(
                text = site.name,
                modifier = Modifier.padding(start = 9.dp),
                color = colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = typography.bodySmall,
            )
        }
        // The link appears only for non-null, non-empty text. An empty string hides it just as
        // null does.
        if (!linkText.isNullOrEmpty()) {
            Text(
                text = linkText,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = true,
                    onClick = { onLinkClick(group) },
                ),
                color = colors.primary,
                style = typography.bodySmall,
            )
        }
    }
}

/**
 * navigationBarsPadding comes first, so the card sits above the navigation bar with a further 16
 * dp margin. The whole inner box, including its padding, is the click target.
 */
@Composable
fun CancelSearchCard(modifier: Modifier, onCancelClick: () -> Unit) {
    val strings = LocalStrings.current
    Surface(
        modifier = modifier.navigationBarsPadding().fillMaxWidth().padding(16.dp),
        shape = LocalAppShapes.current.medium,
        color = LocalAppColors.current.cardBackground,
    ) {
        Box(
            modifier = Modifier.clickable(onClick = onCancelClick).padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = strings["SEARCH_CANCEL_BUTTON"] ?: "")
        }
    }
}

/**
 * The layer shown behind an offer while it is swiped toward the start edge. Its content defaults
 * to CenterEnd, so the icon and label sit at the end side that the swipe uncovers.
 */
@Composable
fun HideUnderLayer(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.CenterEnd,
) {
    val strings = LocalStrings.current
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier.fillMaxSize().background(colors.hideBackground, RectangleShape),
        contentAlignment = contentAlignment,
    ) {
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AppIcon(iconRes = R.drawable.ic_hide, contentDescription = null, tint = colors.onAccent)
                Text(
                    text = strings["SEARCH_RESULT_HIDE"] ?: "",
                    color = colors.onAccent,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.labelSmall,
                )
            }
        }
    }
}

/**
 * A horizontal lazy row of chips. Items are keyed by position, since no key is given. isLoading is
 * passed to every chip, so all of them disable together.
 */
@Composable
fun HintsList(
    modifier: Modifier,
    hints: ImmutableList<String>,
    onHintClick: (String) -> Unit,
    isLoading: Boolean,
) {
    // The 3 dp bottom padding is applied before the clip, so the clipped row sits slightly above
    // the block's bottom edge.
    LazyRow(
        modifier = modifier
            .padding(bottom = 3.dp)
            .clip(LocalAppShapes.current.medium)
            .fillMaxWidth()
    ) {
        items(hints) { hint ->
            HintChip(text = hint, onClick = onHintClick, isLoading = isLoading)
        }
    }
}

/**
 * The checkbox keeps no state of its own. isChecked comes from the caller. Both the row and the
 * checkbox call onClick, so a tap on either one reaches the same callback.
 */
@Composable
fun ExplanationCheckbox(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    onClick: () -> Unit,
) {
    val strings = LocalStrings.current
    Row(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick,
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppCheckbox(checked = isChecked, onClick = onClick)
        Spacer(Modifier.width(8.dp))
        Text(
            text = strings["EXPLANATION_CHECKBOX"] ?: "",
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.bodyMedium,
        )
    }
}

/**
 * An offer card that can be swiped both ways. Hiding and the favourite toggle are reported through
 * callbacks. The corners facing the uncovered background round while the card is off centre.
 */
@Composable
fun SwipeableOfferItem(
    modifier: Modifier,
    item: OfferItem,
    isFavorite: Boolean,
    isSwipeBlocked: Boolean,
    linkText: String,
    onDismissToHide: (OfferItem) -> Unit,
    onAddToFavorite: (OfferItem) -> Unit = {},
    onRemoveFromFavorite: (OfferItem) -> Unit,
    onLinkClick: (OfferItem) -> Unit,
    onItemClick: (OfferItem) -> Unit,
    startBackground: (@Composable () -> Unit)? = null,
    endBackground: (@Composable () -> Unit)? = null,
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    footer: (@Composable () -> Unit)? = null,
) {
    val swipeState = rememberSwipeState()
    // The side the row is being swiped to, read off the content's offset: Start while it moves
    // towards the end edge (a positive offset), End towards the start edge; null at rest.
    val offset = swipeState.anchoredState.offset
    val direction = if (offset > 0f) SwipeValue.Start else if (offset < 0f) SwipeValue.End else null
    // True only when cashback is non-null and not zero. For example, null and 0.0 give false, and
    // 5.0 gives true. It is recomputed when the item changes.
    val hasDiscount = remember(item) {
        val discount = item.offer.cashback
        mutableStateOf(discount != null && discount != 0.0)
    }
    // The radius animates toward 15 dp while the card is off centre and back to 0 dp at rest.
    val cornerRadius by animateDpAsState(if (direction != null) 15.dp else 0.dp)
    // Moving toward the end (Start) rounds the start corners, and moving toward the start (End)
    // rounds the end corners. These are the edges that face the uncovered background. At rest the
    // shape is RoundedCornerShape(0), meaning 0 percent.
    val shape = remember(direction, cornerRadius) {
        val cornerShape = when (direction) {
            SwipeValue.Start -> RoundedCornerShape(
                topStart = cornerRadius,
                topEnd = 0.dp,
                bottomEnd = 0.dp,
                bottomStart = cornerRadius,
            )
            SwipeValue.End -> RoundedCornerShape(
                topStart = 0.dp,
                topEnd = cornerRadius,
                bottomEnd = cornerRadius,
                bottomStart = 0.dp,
            )
            else -> RoundedCornerShape(0)
        }
        mutableStateOf(cornerShape)
    }
    // The 1 dp horizontal padding and clipToBounds keep the moving card and its background drawn
    // within this box.
    Box(modifier = modifier.padding(horizontal = 1.dp).clipToBounds()) {
        // Both directions are allowed. The set is built once and kept for the life of the
        // composition.
        val directions = remember {
            buildSet {
                add(SwipeValue.Start)
                add(SwipeValue.End)
            }.toImmutableSet()
        }
        // Swiping towards the start edge hides the item. Swiping towards the end edge removes or
        // adds the favourite depending on isFavorite as passed to this composition. Swiping is off
        // entirely while isSwipeBlocked is true.
        SwipeToDismiss(
            state = swipeState,
            enabled = !isSwipeBlocked,
            directions = directions,
            onEndToStartSwipe = { onDismissToHide(item) },
            onStartToEndSwipe = {
                if (isFavorite) onRemoveFromFavorite(item) else onAddToFavorite(item)
            },
            background = {
                when (direction) {
                    // invoke() returns Unit, which is never null, so the default layer is used
                    // only when no custom background is supplied. Moving toward the start shows
                    // the hide layer, and moving toward the end shows the favourite layer.
                    SwipeValue.End -> startBackground?.invoke() ?: HideUnderLayer()
                    SwipeValue.Start -> endBackground?.invoke() ?: FavoriteUnderLayer(isFavorite = isFavorite)
                    else -> Unit
                }
            },
            content = {
                OfferCard(
                    item = item,
                    hasDiscount = hasDiscount.value,
                    linkText = linkText,
                    shape = shape.value,
                    onItemClick = onItemClick,
                    header = header,
                    body = body,
                    footer = footer,
                    onLinkClick = onLinkClick,
                )
            },
        )
    }
}

/**
 * Stacks header, body and the optional footer in a card filled with the item background. A link
 * line follows only when hasDiscount is true and linkText is non-empty.
 */
@Composable
fun OfferCard(
    modifier: Modifier = Modifier,
    item: OfferItem,
    hasDiscount: Boolean,
    linkText: String,
    shape: Shape,
    onItemClick: (OfferItem) -> Unit,
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    footer: (@Composable () -> Unit)?,
    onLinkClick: (OfferItem) -> Unit,
) {
    val context = LocalContext.current
    // A tap on the card surface calls onItemClick, while a tap on the link text below calls
    // onLinkClick. Neither shows a ripple on the surface.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = true,
                onClick = { onItemClick(item) },
            ),
        shape = shape,
        color = LocalAppColors.current.itemBackground,
    ) {
        Column {
            header()
            body()
            footer?.invoke()
            if (hasDiscount && linkText.isNotEmpty()) {
                // This clickable passes no indication, so it uses the current default indication.
                Text(text = linkText, modifier = Modifier.clickable { onLinkClick(item) })
            }
        }
    }
}

/**
 * isFavorite, as passed to this composition, decides at swipe time whether the end swipe removes
 * or adds the favourite. The start and end layers are fixed to the hide and favourite layers.
 */
@Composable
fun SwipeOfferItem(
    modifier: Modifier,
    offer: Offer,
    startThreshold: Float,
    endThreshold: Float,
    onOfferClick: (Offer) -> Unit,
    isStartSwipeEnabled: Boolean,
    isEndSwipeEnabled: Boolean,
    isFavorite: Boolean,
    isSwipeBlocked: Boolean,
    cashbackIcon: String,
    cashbackForegroundColor: String,
    cashbackBackgroundColor: String,
    showShareButton: Boolean,
    onHideClick: () -> Unit = {},
    onAddToFavorite: () -> Unit = {},
    onRemoveFromFavorite: () -> Unit = {},
    onShareOfferClick: (Offer) -> Unit,
) {
    // The same non-null, non-zero cashback rule as in SwipeableOfferItem. It is recomputed when
    // the offer changes.
    val hasDiscount = remember(offer) {
        val discount = offer.cashback
        mutableStateOf(discount != null && discount != 0.0)
    }
    // Revealing the start side hides the offer, and revealing the end side toggles the favourite.
    // While the row is off centre, the swiped side's corners round to 15 dp (DragAnchorContent). The
    // swipe settles past half the row's width (app/layout2's SwipeToDismiss); startThreshold and
    // endThreshold don't change that.
    SwipeToRevealBox(
        modifier = modifier,
        isStartSwipeEnabled = isStartSwipeEnabled,
        isEndSwipeEnabled = isEndSwipeEnabled,
        isSwipeBlocked = isSwipeBlocked,
        onStartSwipe = onHideClick,
        onEndSwipe = {
            if (isFavorite) onRemoveFromFavorite() else onAddToFavorite()
        },
        startContent = { HideUnderLayer() },
        endContent = { FavoriteUnderLayer(isFavorite = isFavorite) },
        content = DragAnchorContent(
            offer, onOfferClick as (Any?) -> Unit, isFavorite, cashbackIcon, cashbackForegroundColor,
            cashbackBackgroundColor, showShareButton, onShareOfferClick as (Any?) -> Unit, isStartSwipeEnabled,
            isEndSwipeEnabled, hasDiscount as e1.y0,
        ),
    )
}

/**
 * An offer row: the details take the remaining width, followed by an optional cashback badge and
 * an optional share icon. A tap anywhere on the surface calls onOfferClick without a ripple.
 */
@Composable
fun OfferItem(
    offer: Offer,
    onOfferClick: (Offer) -> Unit,
    isFavorite: Boolean,
    hasDiscount: Boolean,
    shape: Shape,
    cashbackIcon: String,
    cashbackForegroundColor: String,
    cashbackBackgroundColor: String,
    showShareButton: Boolean,
    onShareOfferClick: (Offer) -> Unit,
) {
    // Starts as true and is handed to the details content. The share icon below reads the same
    // state, so it follows any change made there.
    val isExpanded = remember { mutableStateOf(true) }
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onOfferClick(offer) },
            ),
        shape = shape,
        color = LocalAppColors.current.itemBackground,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The offer's image card, title, rating and price (ProductDetailsContent, compiled form).
            Box(Modifier.weight(1f)) {
                val details = ProductDetailsContent(offer, isFavorite, showShareButton, isExpanded, onShareOfferClick, true, null, null, null)
                @Suppress("UNCHECKED_CAST") (details as (androidx.compose.runtime.Composer, Int) -> Any?)(currentComposer, 1)
            }
            // The badge is shown only when hasDiscount is true. The ?: 0.0 covers the case where
            // the caller passes hasDiscount true with a null cashback.
            if (hasDiscount) {
                // android.graphics.Color.parseColor throws IllegalArgumentException for a string
                // it cannot read, so both color strings must be in a form such as #RRGGBB.
                CashbackBadge(
                    value = offer.cashback ?: 0.0,
                    icon = cashbackIcon,
                    backgroundColor = Color(android.graphics.Color.parseColor(cashbackBackgroundColor)),
                    contentColor = Color(android.graphics.Color.parseColor(cashbackForegroundColor)),
                )
            }
            // Needs both the caller's flag and the shared expanded state.
            if (showShareButton && isExpanded.value) {
                Icon(
                    imageVector = Icons.Default.Share,
                    contentDescription = null,
                    modifier = Modifier.clickable { onShareOfferClick(offer) },
                )
            }
        }
    }
}

/**
 * A store header above a bordered body whose top corners are squared, so it joins the header. The
 * captcha button appears in that body only when the group has no offers.
 */
@Composable
fun OffersGroupCard(
    modifier: Modifier,
    group: OffersGroup,
    onLinkClick: (OffersGroup) -> Unit,
    onOpenCaptchaClick: (OffersGroup) -> Unit,
    onPromocodeClick: (OffersGroup) -> Unit,
) {
    val strings = LocalStrings.current
    val colors = LocalAppColors.current
    Column(modifier = modifier.fillMaxWidth()) {
        StoreHeader(group = group, onLinkClick = onLinkClick, onPromocodeClick = onPromocodeClick)
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = LocalAppShapes.current.medium.copy(
                topStart = CornerSize(0.dp),
                topEnd = CornerSize(0.dp),
            ),
            color = colors.itemBackground,
            border = BorderStroke(1.dp, colors.divider),
        ) {
            if (group.offers.isEmpty()) {
                CaptchaButton(
                    text = strings["SEARCH_RESULT_CAPTCHA_BUTTON"] ?: "",
                    onClick = { onOpenCaptchaClick(group) },
                )
            }
        }
    }
}

/**
 * The label toggles between hide and see all by isExpanded. It is recomputed only when that flag
 * changes.
 */
@Composable
fun SeeAllButton(modifier: Modifier, isEnabled: Boolean, isExpanded: Boolean, onClick: () -> Unit) {
    val strings = LocalStrings.current
    val text = remember(isExpanded) {
        val value = if (isExpanded) {
            strings["SEARCH_RESULT_SUCCESS_HIDE_BUTTON"]
        } else {
            strings["SEARCH_RESULT_SUCCESS_SEE_ALL_BUTTON"]
        }
        mutableStateOf(value ?: "")
    }
    WideTextButton(modifier = modifier, enabled = isEnabled, text = text.value, onClick = onClick)
}

/**
 * Builds the store header from the group's site info. With minPrice set, the price line is the
 * price-from label, a space, the formatted price and the currency sign. With minPrice null, which
 * is the default, no price is shown.
 */
@Composable
fun StoreHeader(
    modifier: Modifier = Modifier,
    group: OffersGroup,
    minPrice: Double? = null,
    onLinkClick: (OffersGroup) -> Unit,
    onPromocodeClick: (OffersGroup) -> Unit,
) {
    val context = LocalContext.current
    val strings = LocalStrings.current
    // Keyed on minPrice only, so a change in strings alone does not rebuild the price text.
    val priceText = remember(minPrice) {
        val text = if (minPrice != null) {
            (strings["SEARCH_RESULT_SUCCESS_PRICE_FROM"] ?: "") + " " + formatPrice(minPrice) + " \u20bd "
        } else {
            null
        }
        mutableStateOf(text)
    }
    val site = group.siteInfo
    // The whole header calls onLinkClick, while the trailing promo button calls onPromocodeClick,
    // each with this group.
    StoreHeaderContent(
        modifier = modifier,
        logo = site.logo,
        name = site.name,
        price = priceText.value,
        trailingContent = { PromoButton(onClick = { onPromocodeClick(group) }) },
        onClick = { onLinkClick(group) },
    )
}

/**
 * A header that follows the list: it takes the key of the first visible list item and finds the
 * offer whose id equals that key. It then uses that offer's sid to pick the group and the site.
 * The header shows only when the site's logo and name are known and the group is expanded.
 */
@Composable
fun StickyStoreHeader(
    modifier: Modifier,
    listState: LazyListState,
    offersGroupList: ImmutableList<OffersGroup>,
    sitesInfoList: ImmutableList<SiteInfo>,
    onLinkClick: (OffersGroup) -> Unit,
) {
    val context = LocalContext.current
    // derivedStateOf limits recomposition to changes in the first visible item and its key, not
    // every scroll frame.
    val firstVisibleItem = remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.firstOrNull() } }
    val firstVisibleKey = remember { derivedStateOf { firstVisibleItem.value?.key } }
    val offers = remember(offersGroupList) {
        // All offers of all groups are flattened once per offersGroupList instance, so the key
        // lookup can search them in one pass.
        mutableStateOf(offersGroupList.flatMap { it.offers })
    }
    val currentSiteId = remember(firstVisibleKey.value) {
        // A key that matches no offer id gives a null site id. The group and site then resolve to
        // null and the header hides.
        mutableStateOf(offers.value.firstOrNull { firstVisibleKey.value == it.id }?.sid)
    }
    val currentGroup = remember(currentSiteId.value, offersGroupList) {
        val siteId = currentSiteId.value
        mutableStateOf(offersGroupList.firstOrNull { siteId != null && it.siteInfo.id == siteId })
    }
    val currentSite = remember(currentSiteId.value) {
        val siteId = currentSiteId.value
        mutableStateOf(sitesInfoList.firstOrNull { siteId != null && it.id == siteId })
    }
    val logo = remember { mutableStateOf(currentSite.value?.logo) }
    val name = remember { mutableStateOf(currentSite.value?.name) }
    // Logo and name are copied into their own state after the site changes. A null site clears
    // both values, which hides the header.
    LaunchedEffect(currentSite.value) {
        logo.value = currentSite.value?.logo
        name.value = currentSite.value?.name
    }
    val isVisible = remember(logo.value, name.value, currentGroup.value?.expanded) {
        mutableStateOf(logo.value != null && name.value != null && currentGroup.value?.expanded == true)
    }
    // The lowest price among non-hidden offers. Example: 300 (hidden), 500 and 400 give 400. If no
    // visible offers remain, or there is no group, the result is null and no price is shown.
    val minPrice = remember(currentGroup.value) {
        mutableStateOf(
            currentGroup.value?.offers
                ?.filter { !it.isHidden }
                ?.minByOrNull { it.price }
                ?.price
        )
    }
    AnimatedVisibility(
        visible = isVisible.value,
        modifier = Modifier.fillMaxWidth(),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        StoreHeaderContent(
            modifier = modifier,
            logo = logo.value,
            name = name.value,
            price = minPrice.value?.let { formatPrice(it) },
            trailingContent = {},
            onClick = { currentGroup.value?.let(onLinkClick) },
        )
    }
}

/**
 * Wraps the plain title and subtitle strings in Text slots and passes everything else through
 * unchanged.
 */
@Composable
fun StoresTable(
    modifier: Modifier,
    groups: ImmutableList<OffersGroup>,
    title: String,
    subtitle: String,
    linkText: String? = null,
    onStoreClick: (OffersGroup) -> Unit,
    onClick: (OffersGroup) -> Unit,
) {
    StoresTableContent(
        modifier = modifier,
        groups = groups,
        title = { Text(text = title) },
        subtitle = { Text(text = subtitle) },
        linkText = linkText,
        onStoreClick = onStoreClick,
        onClick = onClick,
    )
}

/**
 * A bordered card holding the title, the subtitle and one StoreRow per group, all with the same
 * linkText. onClick becomes each row's link callback. IntrinsicSize.Min sizes the height to the
 * minimum intrinsic height of the content.
 */
@Composable
fun StoresTableContent(
    modifier: Modifier,
    groups: ImmutableList<OffersGroup>,
    title: @Composable () -> Unit,
    subtitle: @Composable () -> Unit,
    linkText: String?,
    onStoreClick: (OffersGroup) -> Unit,
    onClick: (OffersGroup) -> Unit,
) {
    val colors = LocalAppColors.current
    Surface(
        modifier = modifier.height(IntrinsicSize.Min),
        shape = LocalAppShapes.current.medium,
        color = colors.itemBackground,
        border = BorderStroke(1.dp, colors.divider),
    ) {
        Column {
            title()
            subtitle()
            groups.forEach { group ->
                StoreRow(
                    modifier = Modifier,
                    group = group,
                    linkText = linkText,
                    onStoreClick = onStoreClick,
                    onLinkClick = onClick,
                )
            }
        }
    }
}

/**
 * The dialog is composed only while isVisible is true. Setting it to false removes the dialog from
 * the composition.
 */
@Composable
fun PerformanceExplanation(
    isVisible: Boolean,
    isChecked: Boolean,
    item: ExplanationItem,
    performanceExplanationControllerEvent: (ExplanationItem) -> Unit,
) {
    if (isVisible) {
        PerformanceExplanationDialog(
            item = item,
            isChecked = isChecked,
            performanceExplanationControllerEvent = performanceExplanationControllerEvent,
        )
    }
}

/**
 * onDismissRequest does nothing, so back presses and outside taps do not close the dialog. It goes
 * away only when the caller stops composing it.
 */
@Composable
fun PerformanceExplanationDialog(
    modifier: Modifier = Modifier,
    item: ExplanationItem,
    isChecked: Boolean,
    performanceExplanationControllerEvent: (ExplanationItem) -> Unit,
) {
    val context = LocalContext.current
    val strings = LocalStrings.current
    // Title and body are looked up by the item's keys and recomputed when the item or the strings
    // change. A missing key shows an empty string.
    val title = remember(item, strings) { mutableStateOf(strings[item.titleKey]) }
    val text = remember(item, strings) { mutableStateOf(strings[item.textKey]) }
    val interactionSource = remember { MutableInteractionSource() }
    // The tracker receives the same callback, bound to this item.
    ExplanationTracker(
        item = item,
        onEvent = { performanceExplanationControllerEvent(item) },
    )
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(),
    ) {
        Surface(
            shape = LocalAppShapes.current.medium,
            color = LocalAppColors.current.itemBackground,
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = title.value ?: "")
                Text(text = text.value ?: "")
                // The checkbox and the close text send the same event with the same item, so the
                // handler cannot tell them apart by argument.
                ExplanationCheckbox(
                    isChecked = isChecked,
                    onClick = { performanceExplanationControllerEvent(item) },
                )
                Text(
                    text = strings["EXPLANATION_CLOSE_BUTTON"] ?: "",
                    modifier = Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { performanceExplanationControllerEvent(item) },
                    ),
                )
            }
        }
    }
}

/**
 * A two-part bar in a custom Layout. The parts are tagged Background and Progress through layoutId
 * and placed by ProgressBarMeasurePolicy. The policy reads the current progress through a lambda.
 */
@Composable
fun LoadingPlaceholder(
    modifier: Modifier,
    progress: Float,
    height: Dp = 12.dp,
    shape: Shape = LocalAppShapes.current.large,
) {
    val colors = LocalAppColors.current
    // A new lambda is created each time progress changes, and it returns that progress value.
    val progressProvider = remember(progress) { { progress } }
    Layout(
        content = {
            Box(
                modifier = Modifier
                    .layoutId(ProgressBarPart.Background)
                    .background(colors.divider, RectangleShape)
            )
            Box(
                modifier = Modifier
                    .layoutId(ProgressBarPart.Progress)
                    .clip(shape)
                    .drawWithContent {
                        // The primary fill is drawn before the content, so anything the part draws
                        // sits on top of it. The shimmer placeholder is applied after this
                        // modifier.
                        drawRect(colors.primary)
                        drawContent()
                    }
                    .placeholder(
                        visible = true,
                        color = colors.shimmerBase,
                        shape = PlaceholderShape,
                        highlight = shimmerHighlight(colors.divider),
                    )
            )
        },
        modifier = modifier.fillMaxWidth().clip(shape).height(height),
        measurePolicy = ProgressBarMeasurePolicy { progressProvider() },
    )
}

/**
 * A 32 dp primary circle with the promo icon. The clip comes before clickable, so the ripple stays
 * inside the circle.
 */
@Composable
fun PromoButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(colors.primary, RectangleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        AppIcon(
            modifier = Modifier.widthIn(min = 12.dp).padding(5.dp),
            iconRes = R.drawable.ic_bottom_nav_promo,
            contentDescription = null,
            tint = colors.onAccent,
        )
    }
}

/**
 * A single hint chip that sends its own text to onClick. It is disabled while loading. The border
 * is applied before the 10 dp padding, so the padding sits inside the border.
 */
@Composable
fun HintChip(text: String, onClick: (String) -> Unit, isLoading: Boolean) {
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                enabled = !isLoading,
                onClick = { onClick(text) },
            )
    ) {
        Text(
            text = text,
            modifier = Modifier
                .selectableBorder(isLoading, colors.divider, colors.itemBackground, LocalAppShapes.current.extraSmall)
                .padding(10.dp),
            color = colors.primary,
            style = LocalAppTypography.current.bodyMedium,
        )
    }
}
