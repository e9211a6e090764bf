/*
 * Compose pieces for a promo-code sheet: a bordered card row, an optional message bubble, an
 * expiry label, a right-aligned action link, a row that shows a code beside a copy button, and a
 * scrolling site-info list. Theme colors are stored as packed values and rebuilt into Color
 * through their ULong form. Button labels are looked up by key in AppTheme.strings. The copy row
 * puts the code on the system clipboard, then sends its notice to a handler from
 * LocalPromoMessage, or shows a short toast when no handler is provided.
 */
@file:JvmMultifileClass
@file:JvmName("PromoCodeComponents")

package app.promo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import app.model.Promocode
import app.model.PutClickInfo
import app.model.SiteInfo
import app.theme.AppTheme
import app.ui.BorderElement
import app.ui.BorderSide
import app.ui.MessageShape
import app.ui.SideBorderElement
import app.ui.fixedFontSize
import ru.selvorio.R

@Composable
internal fun PromoCodeRow(
    index: Int,
    promocode: String,
    offer: Promocode,
    onLinkClick: (PutClickInfo) -> Unit,
) {
    // The border uses the same medium shape that clips the Surface, so the 1dp outline follows the
    // rounded corners instead of a square edge.
    Surface(
        modifier = Modifier
            .padding(vertical = 5.dp)
            .fillMaxWidth()
            .border(1.dp, Color(AppTheme.colors.border.toULong()), AppTheme.shapes.medium),
        shape = AppTheme.shapes.medium,
        color = Color(AppTheme.colors.background.toULong()),
    ) {
        // All four arguments go straight to PromoCodeCardContent; this wrapper adds only the
        // frame, the background and the 5dp vertical spacing between stacked cards.
        PromoCodeCardContent(
            offer = offer,
            promocode = promocode,
            onLinkClick = onLinkClick,
            index = index,
        )
    }
}

@Composable
internal fun PromoMessage(modifier: Modifier, message: String) {
    // Nothing is shown for an empty message
    if (message.isNotEmpty()) {
        // The caller's modifier is applied only to the bubble Surface, which is filled with the
        // theme's onBackground color and drawn with MessageShape.
        Surface(
            modifier = modifier,
            shape = MessageShape(6),
            color = Color(AppTheme.colors.onBackground.toULong()),
        ) {
            Text(text = message)
        }
    }
}

@Composable
internal fun ExpirationLabel(label: String) {
    // The 18dp bottom padding separates the label from whatever follows it in the sheet.
    Row(
        modifier = Modifier.padding(bottom = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative and has a null content description, so accessibility services
        // announce only the label text.
        Icon(
            painter = painterResource(R.drawable.ic_expiration_clock),
            contentDescription = null,
            modifier = Modifier.padding(end = 6.dp),
            tint = Color(AppTheme.colors.secondaryText.toULong()),
        )
        Text(
            text = label,
            color = Color(AppTheme.colors.secondaryText.toULong()),
            style = AppTheme.typography.smallNote.copy(fontSize = fixedFontSize(13)),
        )
    }
}

@Composable
internal fun PromoActionButton(modifier: Modifier, onClick: () -> Unit) {
    val strings = AppTheme.strings
    // The label is read once for each strings instance. A missing key gives empty text, leaving
    // only the chevron visible.
    val actionText = remember(strings) {
        mutableStateOf(strings["PROMOCODES_BOTTOM_SHEET_TOP_BUTTON_ACTION"] ?: "")
    }
    // The whole row is the click target. It shows a ripple and is marked as a button for
    // accessibility, and Arrangement.End pushes the text and chevron to the trailing edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick,
            )
            .semantics { role = Role.Button },
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = actionText.value,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
            color = Color(AppTheme.colors.onSurface.toULong()),
            style = AppTheme.typography.h4regular,
        )
        Icon(
            imageVector = Icons.Filled.ChevronRight,
            contentDescription = null,
            modifier = Modifier.defaultMinSize(minWidth = 12.dp),
            tint = Color(AppTheme.colors.onSurface.toULong()),
        )
    }
}

/** Where a sheet hands its copied code's notice (app.navigation.bindScreenEvents); none shows it as a toast. */
internal val LocalPromoMessage = staticCompositionLocalOf<((String) -> Unit)?> { null }

@Composable
internal fun PromoCopyRow(modifier: Modifier, code: String) {
    val context = LocalContext.current
    // This is null unless an ancestor provides a handler, and that null is what makes the copy
    // click fall back to a toast.
    val onMessage = LocalPromoMessage.current
    val strings = AppTheme.strings
    val copyButtonText = remember(strings) {
        mutableStateOf(strings["PROMOCODES_BOTTOM_SHEET_COPY_BUTTON"] ?: "")
    }
    // Unlike the copy label, this keeps null when the key is missing. In that case the click still
    // copies the code but shows no notice at all.
    val copiedButtonText = remember(strings) {
        mutableStateOf(strings["PROMOCODES_BOTTOM_SHEET_COPIED_BUTTON"])
    }

    Box(
        modifier = modifier
            .then(BorderElement(1, 14, AppTheme.colors.border))
            .fillMaxWidth(),
    ) {
        // The code cell takes all the width the button leaves (weight 1f), and its right-side
        // border divides it from the button.
        Row(
            modifier = Modifier.padding(4.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Code cell, separated from the button by a right-side border
            Box(
                modifier = Modifier
                    .weight(1f)
                    .then(SideBorderElement(60, arrayOf(BorderSide.RIGHT), AppTheme.colors.background)),
            ) {
                // The code stays on one line and is clipped rather than ellipsized, so a long code
                // is cut off at the cell edge.
                Text(
                    text = code,
                    modifier = Modifier.padding(start = 6.dp),
                    color = Color(AppTheme.colors.secondaryText.toULong()),
                    overflow = TextOverflow.Clip,
                    maxLines = 1,
                    style = AppTheme.typography.note,
                )
            }
            // The handler is remembered per code, so a new one is built only when a different code
            // is shown.
            val onCopyClick: () -> Unit = remember(code) {
                {
                    // The safe cast leaves clipboard null if the service is not a
                    // ClipboardManager; then nothing is copied, but the notice below still fires.
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    // The code serves as both the clip's label and its text.
                    clipboard?.setPrimaryClip(ClipData.newPlainText(code, code))
                    // Only one notice path runs: a provided handler gets the copied-label text
                    // instead of the toast. Neither runs when that text is null.
                    if (onMessage != null) copiedButtonText.value?.let(onMessage) else
                    copiedButtonText.value?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
                }
            }
            // fillMaxHeight stretches the button to the row's height, so it lines up with the
            // bordered code cell.
            Surface(
                onClick = onCopyClick,
                modifier = Modifier.fillMaxHeight(),
                shape = AppTheme.shapes.small,
                color = Color(AppTheme.colors.onSurface.toULong()),
            ) {
                Text(text = copyButtonText.value)
            }
        }
    }
}

@Composable
fun PromoSiteInfo(siteInfo: SiteInfo, onLinkClick: (PutClickInfo) -> Unit) {
    val listState = rememberLazyListState()
    // The full-width box paints the theme background behind the list, and the LazyColumn adds 16dp
    // of horizontal inset.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(AppTheme.colors.background.toULong()), RectangleShape),
    ) {
        LazyColumn(
            modifier = Modifier.padding(horizontal = 16.dp),
            state = listState,
        ) {
            // siteInfoItems builds the list rows from siteInfo and receives the link callback
            // unchanged.
            siteInfoItems(siteInfo, onLinkClick)
        }
    }
}
