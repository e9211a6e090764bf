package alrilin;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

import okio.Buffer;
import okio.Timeout;

/**
 * A source reading a FileHandle's file from a position of its own; closing the last open source of
 * a closed handle closes the file.
 */
public final class FileHandleSource implements Source {
    public final FileHandle fileHandle;
    public long position;
    public boolean closed;

    public FileHandleSource(FileHandle fileHandle, long position) {
        this.fileHandle = fileHandle;
        this.position = position;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192L)];
        int read;
        // The file's offset is shared by every source of the handle, so seek and read together.
        synchronized (this.fileHandle) {
            try {
                RandomAccessFile file = this.fileHandle.file;
                file.seek(this.position);
                read = bytes.length == 0 ? 0 : file.read(bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        if (read == -1) {
            return -1L;
        }
        sink.write(bytes, 0, read);
        this.position += read;
        return read;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock lock = this.fileHandle.lock;
        lock.lock();
        try {
            this.fileHandle.openCount--;
            // The file stays open while other sources read it or the handle itself is open.
            if (this.fileHandle.openCount != 0 || !this.fileHandle.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        synchronized (this.fileHandle) {
            try {
                this.fileHandle.file.close();
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
