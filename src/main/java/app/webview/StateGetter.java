/*
 * No-argument getter over a ScriptWebView, chosen by kind: 0 returns
 * ScriptWebView.resultOf(owner), 1 returns getConfig(), and any other kind returns
 * getLastSelector(). Each value is read at call time, not captured at construction.
 */
package app.webview;

import kotlin.jvm.functions.Function0;

public final class StateGetter implements Function0 {
    public final int kind;
    public final ScriptWebView owner;

    public StateGetter(ScriptWebView scriptWebView, int kind) {
        this.kind = kind;
        this.owner = scriptWebView;
    }

    @Override

    public Object invoke() {
        switch (this.kind) {
            case 0: {
                return ScriptWebView.resultOf(owner);
            }
            case 1: {
                return owner.getConfig ();
            }
            default: {
                return owner.getLastSelector ();
            }
        }
    }
}
