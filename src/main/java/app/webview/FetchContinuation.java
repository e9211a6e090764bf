/*
 * Suspension frame for ScriptWebView.executeAction; its fields hold that method's values between
 * suspensions. invokeSuspend stores the resumed value in data and sets label's sign bit so
 * executeAction treats the call as a resumption. It then re-enters executeAction with null and 0
 * arguments.
 */
package app.webview;

import app.model.Filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int retries;
    public Object data;
    public long timestamp;
    public Filter response;
    public int label;
    public final ScriptWebView owner;


    public FetchContinuation(ScriptWebView scriptWebView, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scriptWebView;
    }

    @Override

    public final Object invokeSuspend(Object object) {
        this.data = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.executeAction(null, 0, this);
    }
}
