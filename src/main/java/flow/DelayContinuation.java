/*
 * Resume frame for NotifyDispatcher.runStep: on resumption it keeps the result, sets the sign bit
 * of label and calls runStep(0, this); the state field is not touched here.
 */
package flow;

import app.flow.transform.NotifyDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
	public DelayContinuation (final NotifyDispatcher delay, final Continuation completion) {
		super (completion);
		this.delay = delay;
	}

	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return delay.runStep (0, this);
	}

	public final NotifyDispatcher delay;
	public int state;
	public Object result;
	public int label;
}
