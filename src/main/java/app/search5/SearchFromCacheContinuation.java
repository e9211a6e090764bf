/*
 * Resume frame for SearchController.resumeSearchingFromCache: invokeSuspend stores the result,
 * sets label's sign bit and re-enters resumeSearchingFromCache with this frame.
 */
package app.search5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchFromCacheContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.resumeSearchingFromCache (this);
	}

	public final SearchController owner;
	public Object result;
	public int label;

	public SearchFromCacheContinuation (final SearchController owner, final ContinuationImpl completion) { super (completion); this.owner = owner; }
}
