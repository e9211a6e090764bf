/*
 * Resume frame for SearchController.startIncorrectSites: invokeSuspend stores the result, sets
 * label's sign bit and calls startIncorrectSites(null, this); the sites field is not written here.
 */
package app.search5;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartIncorrectSitesContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.startIncorrectSites (null, this);
	}

	public final SearchController owner;
	public List sites;
	public Object result;
	public int label;

	public StartIncorrectSitesContinuation (final SearchController owner, final ContinuationImpl completion) { super (completion); this.owner = owner; }
}
