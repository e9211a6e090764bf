/*
 * Suspension frame for ScriptWebView.runScript; fields such as iterator, current and index hold
 * that method's values between suspensions. invokeSuspend stores the resumed value in value and
 * sets label's sign bit to mark a resumption. It then re-enters runScript with a null first
 * argument.
 */
package app.webview;

import java.util.Iterator;

import app.model.Filter;

import app.events.LoadResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public int count;
    public Iterator iterator;
    public Filter current;
    public int step;
    public Object value;
    public LoadResult producer;
    public int index;
    public int label;
    public final ScriptWebView owner;

    public SyncContinuation(ScriptWebView scriptWebView, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scriptWebView;
    }

    @Override

    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runScript(null, this);
    }
}
