/*
 * Resume frame for SearchController.prepareColdSearching: invokeSuspend stores the result, sets
 * label's sign bit and calls prepareColdSearching(null, null, this) with the stored owner.
 */
package app.search5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrepareColdSearchContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.prepareColdSearching (null, null, this);
	}

	public final SearchController owner;
	public Object result;
	public int label;

	public PrepareColdSearchContinuation (final SearchController owner, final ContinuationImpl completion) { super (completion); this.owner = owner; }
}
