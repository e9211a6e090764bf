package app.search.ui;

import app.collections.ListUtils;
import app.compose.effects.ComposeStateHolder;
import app.compose.effects.ValueHolder;
import app.core.UnitValue;
import app.functions.NoArgFunction;
import app.text.TextLayout;
import app.text.TextMatch;

/**
 * Calls onFound only when the layout has at least one match for key.
 */
public final class ClipboardCheckAction implements NoArgFunction {
    public final String key;
    public final ComposeStateHolder textState;
    public final ValueHolder lineState;
    public final ComposeStateHolder lengthState;
    public final NoArgFunction onFound;

    public ClipboardCheckAction(String key, ComposeStateHolder textState, ValueHolder lineState, ComposeStateHolder lengthState, NoArgFunction onFound) {
        this.key = key;
        this.textState = textState;
        this.lineState = lineState;
        this.lengthState = lengthState;
        this.onFound = onFound;
    }

    @Override
    public final Object invoke() {
        TextLayout layout = (TextLayout) textState.getValue();
        int line = lineState.getIntValue();
        // lengthState must hold a String. A null value throws here, before any search runs.
        int length = ((String) lengthState.getValue()).length();
        if ((TextMatch) ListUtils.firstOrNull(layout.findMatches(key, line, length)) != null) {
            onFound.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
