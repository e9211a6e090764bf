package http2;

import java.io.IOException;

public final class RefuseStreamAction extends yf.m_2 {
    public RefuseStreamAction() {
    }

    @Override
    public final void b(Http2Stream stream) {
        // Closes the stream with REFUSED_STREAM and no I/O cause attached.
        stream.c(ErrorCode.REFUSED_STREAM, (IOException) null);
    }
}
