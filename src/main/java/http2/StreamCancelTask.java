/*
 * A task that discards byteCount bytes from source, calls connection.w.x with the stream id and
 * ErrorCode.CANCEL, and then removes the id from connection.y under the connection's monitor. An
 * IOException from any of these steps ends the task silently. The task returns rd.a0_2.a either
 * way.
 */
package http2;

import alrilin.Buffer;

import java.io.IOException;

public final class StreamCancelTask implements ge.a {
    public final Http2Connection connection;
    public final int streamId;
    public final Buffer source;
    public final int byteCount;

    public StreamCancelTask(Http2Connection connection, int streamId, Buffer source, int byteCount, boolean inFinished) {
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        Buffer source = this.source;
        int byteCount = this.byteCount;
        try {
            if (false) {
                throw (IOException) null;
            }
            connection.k.getClass();
            // Runs first, so the bytes are consumed from source even if x or the removal fails
            // afterwards.
            source.skip(byteCount);
            connection.w.x(streamId, ErrorCode.CANCEL);
            // Reached only when neither skip nor x threw; otherwise the id stays in y.
            synchronized(connection) {
                connection.y.remove(streamId);
            }
        } catch (IOException e) {
        }

        return rd.a0_2.a;
    }
}
