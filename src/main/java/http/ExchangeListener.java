/*
 * Contract for a connection object: callers read its Protocol, cancel or release it, and report a
 * call's IOException.
 */
package http;

import java.io.IOException;

import okhttp3.Protocol;

import okhttp3.internal.connection.RealCall;

public interface ExchangeListener {
	public void cancel ();

	public Protocol getProtocol ();

	public void release ();

	public void onFailure (RealCall request, IOException exception);
}
