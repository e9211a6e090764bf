/*
 * Resume frame for SearchController.startCorrectSites: invokeSuspend stores the result, sets
 * label's sign bit and calls startCorrectSites(null, this). The groups, sites, iterator, size,
 * index and group fields are not written in this class, which only updates result and label.
 */
package app.search5;

import app.model.OffersGroupUi;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartEnabledSitesContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.startCorrectSites (null, this);
	}

	public final SearchController owner;
	public Collection groups;
	public Collection sites;
	public Iterator iterator;
	public int size;
	public int index;
	public OffersGroupUi group;
	public Object result;
	public int label;

	public StartEnabledSitesContinuation (final SearchController owner, final ContinuationImpl completion) { super (completion); this.owner = owner; }
}
