/*
 * Receives the string result of a WebView script; index chooses the branch, with 0 reading
 * ScriptWebView.defaultIndex and any other index returning at once.
 */
package app.webview;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback<String> {
    public final int index;

    public ScriptResultCallback(int n) {
        this.index = n;
    }

    @Override

    public final void onReceiveValue(String object) {
        int n = this.index;
        String it = (String) object;
        switch (n) {
            case 0: {
                int defaultIndex = ScriptWebView.defaultIndex;
                return;
            }
            default:
                return;
        }
    }
}
