/*
 * A Function0 that writes a window update for streamId with the given increment on the
 * connection's writer and returns Unit. If the write fails, it closes the connection with
 * PROTOCOL_ERROR for both codes and the failure as the cause. In HTTP/2, stream id 0 addresses the
 * connection-wide window.
 */
package http2;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class WindowUpdateTask implements kotlin.jvm.functions.Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(Http2Connection connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        long increment = this.increment;
        try {
            connection.getWriter().windowUpdate(streamId, increment);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.close$okhttp(errorCode, errorCode, e);
        }

        return kotlin.Unit.INSTANCE;
    }
}
