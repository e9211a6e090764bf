/*
 * Resume frame for OffersSyncManager.fetchPrices: invokeSuspend keeps the resumed result, sets the
 * sign bit of label and calls fetchPrices with this frame as its continuation.
 */
package app.search5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPricesContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.fetchPrices (this);
	}

	public final OffersSyncManager owner;
	public Object result;
	public int label;

	public FetchPricesContinuation (final OffersSyncManager owner, final ContinuationImpl completion) { super (completion); this.owner = owner; }
}
