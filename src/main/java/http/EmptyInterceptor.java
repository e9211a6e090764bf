/*
 * Implements h0_2 with no members of its own and a public no-argument constructor.
 */
package http;

import rf.h0_2;

public final class EmptyInterceptor implements h0_2 {
	public EmptyInterceptor () { }
}
