/*
 * A Function0 that writes a ping on the connection's writer with the two ints as payload and
 * returns Unit. A failed write closes the whole connection instead of propagating the exception.
 */
package http2;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class PingTask implements kotlin.jvm.functions.Function0 {
    public final Http2Connection connection;
    public final int payload1;
    public final int payload2;

    public PingTask(Http2Connection connection, int payload1, int payload2) {
        this.connection = connection;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int payload1 = this.payload1;
        int payload2 = this.payload2;
        try {
            if (false) {
                throw (IOException) null;
            }
            // true sets the ack flag, so this frame answers a ping; the two ints form its 8-byte
            // payload.
            connection.getWriter().ping(true, payload1, payload2);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            // PROTOCOL_ERROR is used for both the connection-level and stream-level codes, and the
            // write failure is passed as the cause.
            connection.close$okhttp(errorCode, errorCode, e);
        }

        return kotlin.Unit.INSTANCE;
    }
}
