package app.ui2

import app.compose.effects.Composer
import app.compose.effects.ComposeStateHolder
import app.compose.effects.ComposeUtils
import app.compose.effects.ComposerEmpty
import app.model.OfferUI
import app.navigation3.TextFieldComponents
import app.graphics.brush.BrushStyle
import app.selection.SelectionAnchorAction
import app.selection.SelectionLocals
import app.selection.SelectionStyle
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.AppTheme
import app.theme.AppTypography
import app.ui.ButtonScope
import app.ui.FlowRowScope
import app.ui.PaddingModifiers
import app.ui.SizeModifiers
import app.components.CollectionHelpers
import app.format.SiteMapper
import app.functions.Function1
import app.functions.NoArgFunction
import app.functions.ThreeArgFunction
import app.scaffold.ScreenScaffold
import app.core.UnitValue
import app.modifier.Modifier
import app.pointer.PointerModifiers
import app.graphics.ColorUtils

/**
 * ComposeLambda2's selection kind (any kind above 2): foundation's text-selection handle over
 * app.selection.SelectionAnchorAction, the copy of foundation's internal selection handles.
 * Moved out whole from ComposeLambda2.kt (see build/excluded.txt).
 */
internal fun ComposeLambda2.kindSelection(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
                // This is the only body that returns a value other than Unit: a Modifier.
                val selectableContent = captured as NoArgFunction
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                val intVal = changedArg as Int
                composer.startReplaceableGroup(-196777734)
                val style = composer.consume(SelectionLocals.LocalSelectionStyle) as SelectionStyle
                val styleColor = style.color
                // Non-short-circuit `or` makes every changed() call run. Each call must run on
                // every composition to keep its slot consistent.
                var key = composer.changed(styleColor)
                key = key or composer.changed(selectableContent)
                key = key or composer.changed(flag)
                var cached = composer.rememberedValue()
                // The action is rebuilt when the style color, the content lambda or the flag
                // changes. This gives pointerInput a new handler.
                if (key or (cached == ComposerEmpty.value)) {
                    cached = SelectionAnchorAction(styleColor, selectableContent, flag)
                    composer.updateRememberedValue(cached)
                }
                val result = PointerModifiers.pointerInput(modifier, cached as Function1)
                // Closes the group opened at the start of this body. It must run before return on
                // every path.
                composer.endReplaceableGroup(false)
                return result
            
}
