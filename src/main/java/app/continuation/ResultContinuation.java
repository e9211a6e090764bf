/*
 * Continuation object for PageLoader.pollUntilReady. When the coroutine machinery resumes it with
 * a value, it stores that value and re-enters the same method, passing itself.
 */
package app.continuation;

import app.content.PageLoader;

import app.webview.ScriptWebView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ResultContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public boolean Z$0;
    public boolean Z$1;
    public final PageLoader pageLoader;
    public ScriptWebView L$1;
    public Function2 L$0;
    public long J$0;
    public int label;
    public Object result;

    public ResultContinuation(PageLoader pageLoader, ContinuationImpl continuation) {
        super(continuation);
        this.pageLoader = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value must be stored before re-entry, because pollUntilReady is handed this
        // object and can read result from it.
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // The returned Object is either the final value or the suspension marker, and it goes
        // straight back to the caller.
        return this.pageLoader.pollUntilReady(0, false, null, this);
    }
}
