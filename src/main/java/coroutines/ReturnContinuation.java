/*
 * Pass-through frame on RestrictedContinuationImpl that rethrows a failed result, else returns it;
 * its completion must use EmptyCoroutineContext.
 */
package coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class ReturnContinuation extends RestrictedContinuationImpl {
	@Override final public Object invokeSuspend (final Object input) {
		ResultKt.throwOnFailure (input);
		return input;
	}
	public ReturnContinuation (final Continuation completion) { super (completion); }
}
