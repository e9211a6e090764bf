package storeheader

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import components.NetworkImage
import theme.LocalAppColors
import theme.LocalAppTypography

/** A shop's logo, name and price line; a tap on it runs onClick. No price, no price line. */
@Composable
fun StoreHeaderContent(
    modifier: Modifier,
    logo: String?,
    name: String?,
    price: String?,
    trailingContent: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NetworkImage(modifier = Modifier.size(32.dp).clip(CircleShape), url = logo)
        Column(modifier = Modifier.weight(1f).padding(start = 9.dp)) {
            Text(
                text = name ?: "",
                color = colors.primaryText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = LocalAppTypography.current.bodyMedium,
            )
            if (price != null) {
                Text(text = price, color = colors.textSecondary, style = LocalAppTypography.current.bodySmall)
            }
        }
        trailingContent()
    }
}
