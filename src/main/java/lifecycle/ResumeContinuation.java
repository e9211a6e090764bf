/*
 * Resume frame for the static PreferenceKeys.resume: it saves the result, sets the sign bit of
 * label and calls resume(null, null, this); the state and value fields are not set here.
 */
package lifecycle;

import gestures.DragState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import prefs.PreferenceKeys;

public final class ResumeContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return PreferenceKeys.resume (null, null, this);
	}

	public DragState state;
	public Object value;
	public Object result;
	public int label;

	public ResumeContinuation (final Continuation completion) { super (completion); }
}
