/*
 * Resume frame for SearchController.resumeSearching: invokeSuspend keeps the result, sets label's
 * sign bit and calls resumeSearching with this frame as continuation.
 */
package app.search5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSearchContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.resumeSearching (this);
	}

	public final SearchController owner;
	public Object result;
	public int label;

	public ResumeSearchContinuation (final SearchController owner, final ContinuationImpl completion) { super (completion); this.owner = owner; }
}
