/*
 * Pass-through frame that rethrows a failed result and otherwise returns its input; its
 * constructor takes an explicit CoroutineContext instead of the completion's.
 */
package coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
	@Override final public Object invokeSuspend (final Object input) {
		ResultKt.throwOnFailure (input);
		return input;
	}
	public ContextContinuation (final Continuation completion, final CoroutineContext context) { super (completion, context); }
}
