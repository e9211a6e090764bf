/*
 * A thread whose behaviour depends on mode, which only the constructors set. Mode 0, from the
 * name-only constructor, repeatedly takes the next timed-out CategoryMatcher from
 * TimeoutQueue.awaitNext under the shared CategoryMatcher.lock and calls timedOut on it after
 * unlocking. It exits when awaitNext returns CategoryMatcher.head. Mode 1, from the group
 * constructor, lowers its own priority and waits on itself until interrupted.
 */
package alrilin;

import core.TimeoutQueue;

import db.TimeoutCompanion;

import java.util.concurrent.locks.ReentrantLock;

public final class CleanerThread extends Thread {
    public final int mode;

    public CleanerThread(String name) {
        super(name);
        this.mode = 0;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Notifies timed-out entries until the head entry comes back
                while (true) {
                    try {
                        while (true) {
                            TimeoutCompanion companion = CategoryMatcher.Companion;
                            ReentrantLock lock = CategoryMatcher.lock;
                            lock.lock();

                            CategoryMatcher timedOut;
                            try {
                                timedOut = TimeoutQueue.awaitNext();
                                // Getting head back ends this thread; head is cleared while the
                                // lock is still held, so other holders of the same lock see the
                                // change.
                                if (timedOut == CategoryMatcher.head) {
                                    CategoryMatcher.head = null;
                                    return;
                                }
                            } finally {
                                // The lock is released before timedOut runs, so the notification
                                // never executes while CategoryMatcher.lock is held.
                                lock.unlock();
                            }

                            // A null from awaitNext notifies nothing and the loop waits again.
                            if (timedOut != null) {
                                timedOut.timedOut();
                            }
                        }
                    } catch (InterruptedException e) {
                    }
                }
            default:
                // Low-priority thread that only waits
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            // wait is looped because it can return without a notify; only an
                            // InterruptedException leaves the loop, after which run returns.
                            this.wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                return;
        }
    }

    public CleanerThread(ThreadGroup group, String name) {
        super(group, name);
        this.mode = 1;
    }
}
