/*
 * Declares a closeable byte origin that reads into a Buffer and has a Timeout.
 */
package alrilin;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

public interface Source extends Closeable {
    long read(Buffer sink, long byteCount);
    Timeout timeout();
}
