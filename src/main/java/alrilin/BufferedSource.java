/*
 * Declares a readable source that is also a ReadableByteChannel, exposing its Buffer, ways to ask
 * for buffered bytes (request answers with a boolean, require throws EOFException), and reads of
 * bytes, integers, strings and ByteStrings, plus skip, search, drain to a sink and select among
 * options.
 */
package alrilin;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;

public interface BufferedSource extends Source, ReadableByteChannel {
    Buffer buffer();
    boolean request(long byteCount);
    void require(long byteCount) throws EOFException;
    boolean rangeEquals(ByteString bytes);
    byte readByte() throws EOFException;
    short readShort() throws EOFException;
    int readInt() throws EOFException;
    String readString(Charset charset);
    void skip(long byteCount) throws EOFException;
    long indexOf(ByteString bytes, long fromIndex);
    long readAll(BufferedSink sink);
    InputStream inputStream();
    ByteString readByteString(long byteCount) throws EOFException;
    String readUtf8(long byteCount) throws EOFException;
    int select(SegmentedByteString options);
}
