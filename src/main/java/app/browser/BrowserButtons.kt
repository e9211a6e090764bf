package app.browser

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The in-app browser's two action buttons (ContentLambda2 kind 11) under the names it calls them by:
 * the tree's PrimaryAction and SecondaryAction of app.ui2 (ScreenComposablesKt), which have the same
 * compiled form (changed, composer, onClick, modifier).
 */
object BrowserButtons {
    @JvmStatic
    fun PrimaryAction(changed: Int, composer: Composer, onClick: ge.a, modifier: Modifier) =
        app.ui2.PrimaryAction(changed, composer, onClick, modifier)

    @JvmStatic
    fun SecondaryAction(changed: Int, composer: Composer, onClick: ge.a, modifier: Modifier) =
        app.ui2.SecondaryAction(changed, composer, onClick, modifier)
}
