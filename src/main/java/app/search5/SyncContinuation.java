/*
 * Resume frame for OffersSyncManager.sync: invokeSuspend keeps the result, sets label's sign bit
 * and calls sync(false, false, this).
 */
package app.search5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.sync (false, false, this);
	}

	public final OffersSyncManager owner;
	public Object result;
	public int label;

	public SyncContinuation (final OffersSyncManager owner, final ContinuationImpl completion) { super (completion); this.owner = owner; }
}
