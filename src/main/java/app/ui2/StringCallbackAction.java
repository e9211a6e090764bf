/*
 * Delivers the stored text to the callback each time it is invoked and returns Unit.INSTANCE, so
 * it fits wherever a Function0 is expected.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    // Both variants pass the text to the callback.
    public final int variant;
    public final Function1 callback;
    /**
     * Captured once in the constructor, so every call sends the same string.
     */
    public final String text;

    public StringCallbackAction(int i, Function1 function1, String str) {
        this.variant = i;
        this.callback = function1;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.text);
                break;
            default:
                this.callback.invoke(this.text);
                break;
        }
        return Unit.INSTANCE;
    }
}
