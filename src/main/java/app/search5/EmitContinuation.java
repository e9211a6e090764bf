/*
 * Resume frame for TransformCollector.emit without extra saved fields: each resumption stores the
 * result, sets label's sign bit and calls owner.emit(null, this) with this frame as continuation.
 */
package app.search5;

import app.flow.transform.TransformCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.emit (null, this);
	}

	public final TransformCollector owner;
	public Object result;
	public int label;

	public EmitContinuation (final TransformCollector owner, final Continuation completion) { super (completion); this.owner = owner; }
}
