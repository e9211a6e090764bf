/*
 * Wraps a RandomAccessFile with a closed flag and an openCount of FileHandleSource readers, both
 * guarded by lock. open refuses once closed and increments openCount before handing out a reader
 * at the given position. close marks the handle closed but closes the file only if openCount is
 * zero at that moment. size checks the flag under lock and then reads the length.
 */
package alrilin;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandle implements Closeable {
    public boolean closed;
    public int openCount;
    public final ReentrantLock lock = new ReentrantLock();
    public final RandomAccessFile file;

    public FileHandle(RandomAccessFile file) {
        this.file = file;
    }

    public final FileHandleSource open(long position) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            this.openCount++;
        } finally {
            lock.unlock();
        }
        return new FileHandleSource(this, position);
    }

    @Override
    public final void close() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // A second close returns at once.
            if (this.closed) {
                return;
            }
            this.closed = true;
            // With readers still counted, close leaves the file open and returns.
            if (this.openCount != 0) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // File access runs under the handle's monitor, while lock covers only closed and
        // openCount.
        synchronized (this) {
            try {
                this.file.close();
            } catch (IOException e) {
                // An IOException from closing escapes unchanged through sneakyThrow even though
                // close declares no checked exception.
                throw FileHandle.<RuntimeException>sneakyThrow(e);
            }
        }
    }

    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        // closed is checked and the length read under different locks, so the handle can be closed
        // between the two steps.
        synchronized (this) {
            return this.file.length();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
