/*
 * Suspension frame for ScriptWebView.loadContent. invokeSuspend stores the resumed value in
 * result, sets label's sign bit to mark a resumption, and calls loadContent again with this frame.
 */
package app.webview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public long startTime;
    public Object result;
    public int label;
    public final ScriptWebView owner;


    public LoadContinuation(ScriptWebView scriptWebView, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scriptWebView;
    }

    @Override

    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadContent(this);
    }
}
