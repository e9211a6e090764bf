/*
 * Resume frame for SelectionState.selectAll: on resumption it stores the result, sets the sign bit
 * of label and calls selectAll(null, this); the iterator and index fields are not written in this
 * class.
 */
package app.search5;

import app.motion.SelectionState;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectionIteratorContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return selection.selectAll (null, this);
	}

	public final SelectionState selection;
	public Iterator iterator;
	public Object result;
	public int index;
	public int label;

	public SelectionIteratorContinuation (final SelectionState selection, final ContinuationImpl completion) { super (completion); this.selection = selection; }
}
