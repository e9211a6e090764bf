/*
 * A task acting on one stream id of connection, chosen by kind. Kind 1 only removes the id from
 * connection.y under the connection's monitor. Kind 0 and every other kind call connection.w.x
 * with the id and ErrorCode.CANCEL, then do the same removal. An IOException from that path is
 * swallowed. Every branch returns rd.a0_2.a.
 */
package http2;

import java.io.IOException;
import java.util.List;

public final class MultiTask implements ge.a {
    public final int kind;
    public final Http2Connection connection;
    public final int streamId;

    /**
     * Always builds a kind 2 task, which runs the default branch.
     */
    public MultiTask(Http2Connection connection, int streamId, List list, boolean inFinished) {
        this.kind = 2;
        this.connection = connection;
        this.streamId = streamId;
    }

    public MultiTask(Http2Connection connection, int streamId, Object value, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Http2Connection connection = this.connection;
                int streamId = this.streamId;
                // Throws NullPointerException if connection.k is null, before anything else runs.
                connection.k.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.w.x(streamId, ErrorCode.CANCEL);

                    // Reached only if x did not throw; after an IOException the id stays in y.
                    synchronized(connection) {
                        connection.y.remove(streamId);
                    }
                } catch (IOException e) {}

                return rd.a0_2.a;
            case 1:
                connection = this.connection;
                streamId = this.streamId;
                connection.k.getClass();
                // Kind 1 skips x and only removes the id under the lock.
                synchronized(connection) {
                    connection.y.remove(streamId);
                }

                return rd.a0_2.a;
            default:
                connection = this.connection;
                streamId = this.streamId;
                connection.k.getClass();

                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.w.x(streamId, ErrorCode.CANCEL);

                    synchronized(connection) {
                        connection.y.remove(streamId);
                    }
                } catch (IOException e) {}

                return rd.a0_2.a;
        }
    }
}
