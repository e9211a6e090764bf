/*
 * A timeout bound to one stream. j always yields SocketTimeoutException("timeout"). k calls
 * stream.e with CANCEL and then, under the connection's monitor, decides from connection.n and
 * connection.m whether to hand a task to uf.c_2.b. throwIfReached throws j's exception when i()
 * reports true.
 */
package http2;

import alrilin.AsyncTimeout;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class StreamTimeout extends AsyncTimeout {
    public final Http2Stream stream;

    public StreamTimeout(Http2Stream stream) {
        this.stream = stream;
    }

    @Override
    public final IOException j(IOException exception) {
        // The argument is ignored; the result is always a fresh SocketTimeoutException with
        // message "timeout".
        return (IOException) (new SocketTimeoutException("timeout"));
    }

    @Override
    public final void k() {
        this.stream.e(ErrorCode.CANCEL);
        Http2Connection connection = this.stream.b;
        synchronized(connection) {
            long pongsReceived = connection.n;
            long pingsSent = connection.m;
            // Example: n 3 and m 3 passes, so m becomes 4 and a task is scheduled; n 2 and m 3
            // returns here without scheduling.
            if (pongsReceived < pingsSent) {
                return;
            }
            connection.m = pingsSent + 1L;
            // 1000000000 nanoseconds is one second from now.
            connection.o = System.nanoTime() + 1000000000;
        }
        // Runs outside the monitor, passing connection.h, a name made by a6.a.n from connection.c
        // and " ping", and an ne.l_2 built with the connection.
        uf.c_2.b(connection.h, a6.a.n(new StringBuilder(), connection.c, " ping"), new ne.l_2(28, connection));
    }

    public final void throwIfReached() throws IOException {
        if (this.i()) {
            throw this.j((IOException) null);
        }
    }
}
