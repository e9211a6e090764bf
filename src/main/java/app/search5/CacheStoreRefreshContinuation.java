/*
 * Resume frame for CacheStore.refresh: invokeSuspend keeps the incoming result in result, sets
 * label's sign bit and re-enters refresh on the stored store with this frame as continuation.
 */
package app.search5;

import common.CacheStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheStoreRefreshContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return store.refresh (this);
	}

	public final CacheStore store;
	public Object result;
	public int label;

	public CacheStoreRefreshContinuation (final CacheStore store, final ContinuationImpl completion) { super (completion); this.store = store; }
}
