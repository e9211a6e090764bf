/*
 * Resume frame for SearchController.handleWebViewContent: invokeSuspend stores the result, sets
 * label's sign bit and calls handleWebViewContent(null, null, this); the group field is not
 * written in this class.
 */
package app.search5;

import app.model.OffersGroupUi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleWebViewGroupErrorContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.handleWebViewContent (null, null, this);
	}

	public final SearchController owner;
	public OffersGroupUi group;
	public Object result;
	public int label;

	public HandleWebViewGroupErrorContinuation (final SearchController owner, final ContinuationImpl completion) { super (completion); this.owner = owner; }
}
