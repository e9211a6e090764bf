/*
 * Function0 that calls onFound when the current text has at least one string annotation tagged
 * with key in a given range. Each invoke reads the three state holders afresh, so it always works
 * on their latest values.
 */
package app.search.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import app.core.UnitValue;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ClipboardCheckAction implements Function0 {
    public final String key;
    public final MutableState textState;
    public final MutableIntState lineState;
    public final MutableState lengthState;
    public final Function0 onFound;

    public ClipboardCheckAction(String key, MutableState textState, MutableIntState lineState, MutableState lengthState, Function0 onFound) {
        this.key = key;
        this.textState = textState;
        this.lineState = lineState;
        this.lengthState = lengthState;
        this.onFound = onFound;
    }

    @Override
    public final Object invoke() {
        AnnotatedString layout = (AnnotatedString) textState.getValue();
        int line = lineState.getIntValue();
        int length = ((String) lengthState.getValue()).length();
        // The range starts at lineState's value and ends at the length of lengthState's string;
        // lineState 3 and "hello" give 3 to 5. Only whether a first match exists matters, so
        // onFound runs at most once per call.
        if ((AnnotatedString.Range) CollectionsKt.firstOrNull(layout.getStringAnnotations(key, line, length)) != null) {
            onFound.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
