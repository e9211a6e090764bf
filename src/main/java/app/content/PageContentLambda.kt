package app.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import kotlinx.collections.immutable.ImmutableList

/**
 * The content of one pager page (PagerPageContent's surface, kind 7): the page's entry of
 * [pageState] (a drawable id shows its image), centred; a tap runs the page's entry of [onPageAction] when it is an action.
 */
class PageContentLambda(
    private val pageState: ImmutableList<*>,
    private val page: Int,
    private val onPageAction: ImmutableList<*>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val action = onPageAction.getOrNull(page) as? () -> Unit
            Box(
                Modifier.fillMaxSize().clickable(enabled = action != null) { action?.invoke() }.padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                // An Int entry is a drawable (the onboarding slides' frames), any other entry its text.
                val entry = pageState.getOrNull(page)
                if (entry is Int) Image(painterResource(entry), contentDescription = null, modifier = Modifier.fillMaxSize())
                else Text(
                    entry?.toString() ?: "",
                    color = Color(LocalAppColors.current.primaryText.toULong()),
                    style = LocalAppTypography.current.h4regular,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
