/*
 * Declares a sink that is also a WritableByteChannel, with typed write methods that each return
 * the sink so calls can be chained, and access to its backing Buffer.
 */
package alrilin;

import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;

public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink write(byte[] source);
    BufferedSink writeBytes(int offset, byte[] source);
    BufferedSink writeByteString(ByteString byteString);
    BufferedSink writeByte(int b);
    BufferedSink writeShort(int s);
    BufferedSink writeInt(int i);
    BufferedSink writeUtf8(String string);
    Buffer buffer();
    @Override
    void flush();
}
