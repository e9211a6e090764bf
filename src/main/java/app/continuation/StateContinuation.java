/*
 * Continuation object for PageLoader.loadPage. When resumed, it records the delivered value and
 * calls loadPage again, passing itself.
 */
package app.continuation;

import app.content.PageLoader;

import app.events.LoadResult;

import app.webview.ScriptWebView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public int I$0;
    public boolean Z$0;
    public final PageLoader pageLoader;
    public LoadResult L$1;
    public ScriptWebView L$0;
    public int label;
    public Object result;

    public StateContinuation(PageLoader pageLoader, ContinuationImpl continuation) {
        super(continuation);
        this.pageLoader = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value has to be in result before the call below, since loadPage receives this object
        // and can read it there.
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // The return is either loadPage's final value or the suspension marker, passed straight up
        // unchanged.
        return this.pageLoader.loadPage(0, null, false, null, this);
    }
}
