/*
 * Resume frame used with TransformCollector.emit: invokeSuspend saves the result, sets label's
 * sign bit and calls owner.emit(null, this).
 */
package app.search5;

import app.flow.transform.TransformCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.emit (null, this);
	}

	public final TransformCollector owner;
	/**
	 * collector and index are not read or written in this class; only result and label change on
	 * resumption.
	 */
	public FlowCollector collector;
	public Object result;
	public int label;
	public int index;

	public CollectContinuation (final TransformCollector owner, final Continuation completion) { super (completion); this.owner = owner; }
}
