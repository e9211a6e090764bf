/*
 * ResponseBody over a source, length and content-type string fixed at construction; every source()
 * call returns the same BufferedSource.
 */
package http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class CachedResponseBody extends ResponseBody {
	public final String contentType;
	public final long length;
	public final BufferedSource source;

	public CachedResponseBody (final String contentType, final long length, final BufferedSource source) {
		this.contentType = contentType;
		this.length = length;
		this.source = source;
	}

	/**
	 * Returned as stored; ResponseBody uses -1 to mean the length is unknown.
	 */
	@Override public final long contentLength () { return length; }
	@Override public final MediaType contentType () {
		MediaType mediaType = null;
		final String contentType = this.contentType;
		// The stored string is parsed on each call, and a null string gives null without parsing.
		if (contentType != null) {
			try {
				mediaType = MediaType.parse (contentType);
			} catch (final IllegalArgumentException ignored) {
				// неразбираемый тип содержимого дает null
			}
		}
		return mediaType;
	}
	@Override public final BufferedSource source () { return source; }
}
