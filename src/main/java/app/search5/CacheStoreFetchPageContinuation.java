/*
 * Resume frame for CacheStore.fetchPage: invokeSuspend stores the incoming result and calls
 * fetchPage on the stored store again, passing null, 0, 0, false and this object as the
 * continuation.
 */
package app.search5;

import common.CacheStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheStoreFetchPageContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		// OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so label 1
		// becomes 0x80000001.
		label |= Integer.MIN_VALUE;
		return store.fetchPage (null, 0, 0, false, this);
	}

	public final CacheStore store;
	public Object result;
	public int label;

	public CacheStoreFetchPageContinuation (final CacheStore store, final ContinuationImpl completion) { super (completion); this.store = store; }
}
