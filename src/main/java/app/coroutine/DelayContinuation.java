/*
 * Continuation for a suspending call. On resume it records the result, sets the top bit of state,
 * and calls delay with zero milliseconds, passing itself as the continuation.
 */
package app.coroutine;

import kotlinx.coroutines.DelayKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * DelayContinuation — Continuation state for a suspending call
 */
public final class DelayContinuation extends ContinuationImpl {

	public Object result;

	public int state;


	public DelayContinuation(kotlin.coroutines.Continuation completion) {
		super(completion);
	}


	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.state |= Integer.MIN_VALUE;
		return DelayKt.delay(0L, this);
	}
}
