/*
 * Computes how many payload bytes of a frame remain once padding is removed.
 */
package http2;

import java.io.IOException;

public abstract class FrameUtil {
    public static int remainingDataLength(int length, int flags, int padding) throws IOException {
        // Flag bit 8 means one byte holds the pad length. Example: length 10, flags 8, padding 3
        // gives 9 - 3 = 6; padding 10 throws because 10 > 9.
        if ((flags & 8) != 0) length--;
        if (padding > length) {
            throw new IOException(
                    "PROTOCOL_ERROR padding " + padding + " > remaining length " + length);
        }
        return length - padding;
    }
}
