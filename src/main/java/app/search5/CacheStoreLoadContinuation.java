/*
 * Resume frame for the static CacheStore.loadEntries: on resumption it saves the result, sets
 * label's sign bit and calls loadEntries(store, this); the constructor hands the caller's
 * continuation to ContinuationImpl as completion.
 */
package app.search5;

import common.CacheStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheStoreLoadContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return CacheStore.loadEntries (store, this);
	}

	public final CacheStore store;
	public Object result;
	public int label;

	public CacheStoreLoadContinuation (final CacheStore store, final ContinuationImpl completion) { super (completion); this.store = store; }
}
