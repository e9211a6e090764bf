/*
 * Resume frame for SearchController.prepareSearching: invokeSuspend stores the result, sets
 * label's sign bit and calls prepareSearching(null, this); the block field is not written in this
 * class.
 */
package app.search5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class RunSearchSetupContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.prepareSearching (null, this);
	}

	public final SearchController owner;
	public Function1 block;
	public Object result;
	public int label;

	public RunSearchSetupContinuation (final SearchController owner, final ContinuationImpl completion) { super (completion); this.owner = owner; }
}
