package app.render

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** The content draw block of a draw cache (kind 2): runs [action] on the scope it is given. */
class DrawLambda(
    @JvmField val kind: Int,
    @JvmField val action: Function1<Any?, Any?>,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        action(scope)
    }
}
