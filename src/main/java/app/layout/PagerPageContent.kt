/*
 * Builds one pager page. The size comes from the height and padding from 40f. The surface colour
 * and shape come from what composer.j returns for LocalAppColors and LocalAppShapes. These, with a
 * content lambda made from pageState, the page index and onPageAction, go to c0_2.g.
 */
package app.layout

import app.ui.r2_2
import app.content.PageContentLambda
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import pager.v_2
import app.compose.effects.t_2
import s1.p_2
import app.navigation3.c0_2
import app.ui.content.surface
import e1.*

class PagerPageContent(
    private val height: Float,
    private val pageState: re.b_2<*>,
    private val onPageAction: re.b_2<*>,
) : (v_2, Int, t_2, Int) -> Unit {
    override fun invoke(pagerScope: v_2, page: Int, composer: t_2, flags: Int) {
        // Each page is a padded surface two thirds of the given height
        val pageHeight = height * 2 / 3
        val sized: p_2 = r2_2.c(s1.m_2.b, pageHeight)
        val padding = 40f
        // The first three side arguments get 40f and the fourth gets 0f.
        val padded: p_2 = a0.d_2.B(sized, padding, padding, padding, 0.0f, 8)
        val color = (composer.j(LocalAppColors) as AppColors).surface
        c0_2.g(
            padded,
            (composer.j(LocalAppShapes) as AppShapes).surface,
            color,
            0L,
            null,
            0.0f,
            m1.l_2.c(
                309725506,
                PageContentLambda(pageState, page, onPageAction, 7),
                composer,
            ),
            composer,
            1572864,
            56,
        )
    }
}
