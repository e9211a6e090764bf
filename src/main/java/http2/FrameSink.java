/*
 * Buffers outgoing bytes for one HTTP/2 stream, held in the field named connection, and hands them
 * to the stream's connection as data frames within the stream's send window (writeBytesTotal
 * against writeBytesMaximum). write2 accumulates bytes and sends while a full frame's worth is
 * buffered. flush sends everything and flushes the connection. close sends the rest with the
 * end-of-stream flag, or an empty final frame, then marks the sink finished and wakes waiters.
 * Window checks, waits and reservations happen under the stream's monitor, while the actual write
 * runs outside it.
 */
package http2;

import alrilin.Sink;

import okhttp3.internal.http2.Http2Stream;
import okio.Buffer;
import okio.Timeout;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.TimeZone;

public final class FrameSink implements Sink {
    /**
     * Set once close has run; close returns early when it is set, and emitFrame stops waiting for
     * window space.
     */
    public boolean finished;
    public final Http2Stream connection;
    /**
     * When true, emitFrame does not wait for window space.
     */
    public final boolean closed;
    /**
     * Bytes accepted by write2 but not yet handed to the connection.
     */
    public final Buffer buffer;

    public FrameSink(Http2Stream connection, boolean closed) {
        this.connection = connection;
        this.closed = closed;
        this.buffer = new Buffer();
    }

    @Override
    public final void write2(Buffer source, long byteCount) throws IOException {
        // Reading the field initializes sf.g_2.
        TimeZone timeZone = okhttp3.internal.Util.UTC;
        this.buffer.write(source, byteCount);

        // 16384 bytes is the HTTP/2 default maximum frame size. Example: with 20000 bytes buffered
        // and only 5000 bytes of window left, one emitFrame sends 5000 bytes; the remaining 15000
        // are under the limit, so the loop ends and they wait for flush or close.
        while(this.buffer.size() >= 16384L) {
            this.emitFrame(false);
        }
    }

    /**
     * Waits for window room, reserves up to the buffered amount and writes it. The end-of-stream
     * flag survives only if this call drains the whole buffer: with 30000 bytes buffered and a
     * 10000-byte window, the first call sends 10000 bytes with the flag cleared.
     */
    public final void emitFrame(boolean outFinishedOnLastFrame) {
        try {
            long toWrite;
            Http2Stream stream;
            synchronized(this.connection) {
                // The wait runs under the write timeout; exitAndThrowIfTimedOut in the finally
                // block throws if it expired.
                this.connection.getWriteTimeout$okhttp().enter();
                try {
                    // Blocks while the window is used up and the sink is neither closed nor
                    // finished and the stream has no error code; notifyAll on the stream, as in
                    // close, wakes it.
                    while(this.connection.getWriteBytesTotal() >= this.connection.getWriteBytesMaximum() && !this.closed && !this.finished && this.connection.getErrorCode$okhttp() == null) {
                        try {
                            this.connection.wait();
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag before turning the interrupt into an
                            // InterruptedIOException.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    this.connection.getWriteTimeout$okhttp().exitAndThrowIfTimedOut();
                }

                // Throws if the stream can no longer send, before any window is reserved.
                this.connection.checkOutNotClosed$okhttp();
                toWrite = Math.min(this.connection.getWriteBytesMaximum() - this.connection.getWriteBytesTotal(), this.buffer.size());
                stream = this.connection;
                // Reserving the bytes before leaving the monitor keeps concurrent writers from
                // claiming the same window space.
                stream.setWriteBytesTotal$okhttp(stream.getWriteBytesTotal() + toWrite);
                outFinishedOnLastFrame &= toWrite == this.buffer.size();
            }

            // The write itself runs outside the monitor, under a second timeout span.
            this.connection.getWriteTimeout$okhttp().enter();

            try {
                stream = this.connection;
                stream.getConnection().writeData(stream.getId(), outFinishedOnLastFrame, this.buffer, toWrite);
            } finally {
                this.connection.getWriteTimeout$okhttp().exitAndThrowIfTimedOut();
            }
        } catch (Throwable e) {
            // Lets checked exceptions such as InterruptedIOException escape unchanged although
            // emitFrame declares none.
            throw rethrow(e);
        }
    }

    @Override
    public final void close() throws IOException {
        TimeZone timeZone = okhttp3.internal.Util.UTC;
        boolean noError;
        synchronized(this.connection) {
            // A second close does nothing.
            if (this.finished) {
                return;
            }
            // Reads the error state under the lock so the decision below uses a consistent value.
            noError = this.connection.getErrorCode$okhttp() == null;
        }

        if (!this.connection.getSink$okhttp().getClosed()) {
            if (this.buffer.size() > 0L) {
                // Each call passes true so that only the chunk that empties the buffer carries
                // end-of-stream; earlier chunks lose the flag in emitFrame.
                while(this.buffer.size() > 0L) {
                    this.emitFrame(true);
                }
            } else if (noError) {
                Http2Stream stream = this.connection;
                stream.getConnection().writeData(stream.getId(), true, null, 0L);
            }
        }

        synchronized(this.connection) {
            // Setting finished and calling notifyAll releases any emitFrame blocked on the window,
            // which then leaves its wait loop.
            this.finished = true;
            this.connection.notifyAll();
        }

        this.connection.getConnection().flush();
        // Flushes the connection first, then lets the stream decide whether it must be cancelled.
        this.connection.cancelStreamIfNecessary$okhttp();
    }

    @Override
    public final Timeout timeout() {
        return this.connection.getWriteTimeout$okhttp();
    }

    @Override
    public final void flush() throws IOException {
        TimeZone timeZone = okhttp3.internal.Util.UTC;
        // Fails before any write if the stream can no longer send.
        synchronized(this.connection) {
            this.connection.checkOutNotClosed$okhttp();
        }

        while(this.buffer.size() > 0L) {
            this.emitFrame(false);
            // Flushes the connection after every chunk, so data leaves even when the window forces
            // several rounds.
            this.connection.getConnection().flush();
        }

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, and T is inferred as an unchecked type at the call
        // site, so the original exception is thrown as is.
        throw (T) thrown;
    }
}
