package app.detail;

import java.io.IOException;
import rd.a0_2;

/**
 * The R8-merged kind of Http2ReaderTask over okhttp's HTTP/2 internals, moved whole out of it:
 * reads frames, with first as the reader and second as the writer.
 */
public final class Http2ReaderTaskKinds implements ge.a {
  public final Object first;
  public final Object second;

  /** Reads HTTP/2 frames until the reader is done, then closes the connection. */
  public Http2ReaderTaskKinds(yf.o_2 writer, yf.s_2 reader) {
    this.first = reader;
    this.second = writer;
  }

  @Override
  public Object invoke() {
    yf.o_2 writer = (yf.o_2) this.second; yf.s_2 reader = (yf.s_2) first;
      yf.b_2 connectionErrorCode = yf.b_2.INTERNAL_ERROR;
      yf.b_2 streamErrorCode = yf.b_2.INTERNAL_ERROR;
      IOException errorException = null;
      try {
        // The first read must return true. Otherwise the connection fails with a protocol error
        // before any other frame is read.
        if (!reader.c(true, this)) {
          throw new IOException("Required SETTINGS preface not received");
        }
        while (reader.c(false, this)) {
        }
        // Reached only once the reader returns false: the connection ends with NO_ERROR and the
        // streams with CANCEL.
        connectionErrorCode = yf.b_2.NO_ERROR;
        streamErrorCode = yf.b_2.CANCEL;
      } catch (IOException e) {
        connectionErrorCode = yf.b_2.PROTOCOL_ERROR;
        streamErrorCode = yf.b_2.PROTOCOL_ERROR;
        errorException = e;
      } finally {
        writer.c(connectionErrorCode, streamErrorCode, errorException);
        sf.e_2.b(reader);
      }
      return a0_2.a;
  }
}
