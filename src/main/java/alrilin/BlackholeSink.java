/*
 * A Sink that discards everything written to it: write2 skips byteCount bytes out of the source
 * buffer, and flush and close do nothing.
 */
package alrilin;

import okio.Buffer;
import okio.Timeout;

public final class BlackholeSink implements Sink {
    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void write2(Buffer source, long byteCount) throws java.io.IOException {
        source.skip(byteCount);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void close() {
    }
}
