/*
 * Resume frame for SelectionState.selectIndex: on resumption it stores the result, sets the sign
 * bit of label and calls selectIndex(0, this); index and progress are left untouched here.
 */
package app.search5;

import app.motion.SelectionState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectionContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return selection.selectIndex (0, this);
	}

	public final SelectionState selection;
	public int index;
	public float progress;
	public Object result;
	public int label;

	public SelectionContinuation (final SelectionState selection, final ContinuationImpl completion) { super (completion); this.selection = selection; }
}
