package app.coroutine;

import com.google.android.gms.internal.measurement.b4_2;

import xd.c_2;

/**
 * DelayContinuation — Continuation state for a suspending call
 */
public final class DelayContinuation extends c_2 {

	public Object result;

	public int state;


	public DelayContinuation(vd.c_2 completion) {
		super(completion);
	}


	@Override
	public final Object n(Object result) {
		this.result = result;
		// Sets the sign bit while keeping the low bits, then re-enters c0 with this continuation.
		this.state |= Integer.MIN_VALUE;
		return b4_2.c0(0L, this);
	}
}
