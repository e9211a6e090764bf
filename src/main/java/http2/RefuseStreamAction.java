/*
 * A connection listener that rejects every new stream at once by closing it with REFUSED_STREAM
 * and no cause exception.
 */
package http2;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

public final class RefuseStreamAction extends Http2Connection.Listener {
    public RefuseStreamAction() {
    }

    @Override
    public final void onStream(Http2Stream stream) throws IOException {
        stream.close(ErrorCode.REFUSED_STREAM, (IOException) null);
    }
}
