package app.theme;

import app.compose.effects.ComposeUtils;
import app.compose.effects.Composer;
import app.effects.BrushFactory;
import app.functions.NoArgFunction;
import app.functions.TwoArgFunction;
import app.graphics.brush.FieldConfig;
import app.lang.UnitValue;
import app.layout.ElementModifier;
import app.selection.SelectionManager;
import app.settings.ThemeSelection;
import app.ui.ContentLambda;
import app.util.AppUtils;

/**
 * One function class for three composable calls, selected by kind. Each constructor fixes kind,
 * and first, second and flag mean different things for each kind.
 */
public final class ComposableAction implements TwoArgFunction {

    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int changedFlags;
    public final int kind;

    public ComposableAction(ThemeSelection selection,
                            boolean textOverflow,
                            ContentLambda content,
                            int changedFlags) {
        this.kind = 0;
        this.first = selection;
        this.flag = textOverflow;
        this.second = content;
        this.changedFlags = changedFlags;
    }

    public ComposableAction(ElementModifier modifier,
                            NoArgFunction content,
                            boolean exitReduction,
                            int changedFlags) {
        this.kind = 1;
        this.first = modifier;
        this.second = content;
        this.flag = exitReduction;
        this.changedFlags = changedFlags;
    }

    public ComposableAction(boolean enabled,
                            FieldConfig config,
                            SelectionManager manager,
                            int changedFlags) {
        this.kind = 2;
        this.flag = enabled;
        this.first = config;
        this.second = manager;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object frameIndex) {
        switch (kind) {
            case 0: {
                ThemeSelection selection = (ThemeSelection) first;
                ContentLambda child = (ContentLambda) second;
                Composer c = (Composer) composer;
                ((Integer) frameIndex).intValue();
                // The low bit is set on the stored flags before they pass through
                // updateChangedFlags.
                int changed = ComposeUtils.updateChangedFlags(changedFlags | 1);
                AppTheme.ProvideAppTheme(selection, flag, child, c, changed);
                break;
            }
            case 1: {
                ElementModifier modifier = (ElementModifier) first;
                NoArgFunction action = (NoArgFunction) second;
                Composer c = (Composer) composer;
                ((Integer) frameIndex).intValue();
                int changed = ComposeUtils.updateChangedFlags(changedFlags | 1);
                BrushFactory.render(changed, c, action, modifier, flag);
                break;
            }
            // Every kind other than 0 and 1 lands here; only the third constructor sets kind 2.
            default: {
                FieldConfig config = (FieldConfig) first;
                SelectionManager manager = (SelectionManager) second;
                Composer c = (Composer) composer;
                ((Integer) frameIndex).intValue();
                int changed = ComposeUtils.updateChangedFlags(changedFlags | 1);
                AppUtils.TextFieldBox(flag, config, manager, c, changed);
                break;
            }
        }
        // Always returns the unit value, whatever the kind.
        return UnitValue.INSTANCE;
    }
}
