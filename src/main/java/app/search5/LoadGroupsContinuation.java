/*
 * Resume frame for OffersGroupsOperator.loadGroups: invokeSuspend keeps the incoming result, sets
 * label's sign bit and calls loadGroups with this frame as continuation.
 */
package app.search5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadGroupsContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.loadGroups (this);
	}

	public final OffersGroupsOperator owner;
	public Object result;
	public int label;

	public LoadGroupsContinuation (final OffersGroupsOperator owner, final ContinuationImpl completion) { super (completion); this.owner = owner; }
}
