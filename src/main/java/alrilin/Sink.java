/*
 * Declares a byte destination whose write2 takes byteCount bytes from a Buffer, plus timeout,
 * flush and close.
 */
package alrilin;

import java.io.Closeable;
import java.io.Flushable;

import okio.Buffer;
import okio.Timeout;

public interface Sink extends Closeable, Flushable {
    Timeout timeout();

    void write2(Buffer source, long byteCount) throws java.io.IOException;

    @Override
    void flush() throws java.io.IOException;

    @Override
    void close() throws java.io.IOException;
}
