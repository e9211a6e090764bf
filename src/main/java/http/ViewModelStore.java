/*
 * Interface for one HTTP exchange: writing request headers and body, flushing and finishing the
 * request, reading response headers, body length, body and trailers, plus cancel and a reuse
 * check.
 */
package http;

import okhttp3.Headers;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import alrilin.Sink;
import alrilin.Source;

public interface ViewModelStore {
	public long reportedContentLength (Response response);

	public ExchangeListener connection ();

	public Response.Builder readResponseHeaders (boolean expectContinue) throws IOException;

	public Sink createRequestBody (Request request, long contentLength);

	public Source openResponseBody (Response response);

	public void writeRequestHeaders (Request request) throws IOException;

	public void flushRequest ();

	public void finishRequest ();

	public void cancel ();

	public Headers trailers ();

	public boolean isReusable ();
}
