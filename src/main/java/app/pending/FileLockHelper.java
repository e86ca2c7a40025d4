package app.pending;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A lock on a file that holds across threads and processes: a read-write lock inside the process,
 * and a FileChannel lock on the file for the other processes, taken by the first holder and
 * dropped by the last. Shared handles may hold it together; an exclusive one holds it alone.
 */
public final class FileLockHelper {

    static final class State {
        final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        int holders;
        RandomAccessFile file;
        FileLock fileLock;
    }

    static final HashMap<String, State> states = new HashMap<>();

    public final File file;
    final State state;

    public FileLockHelper(File file) {
        this.file = file;
        synchronized (states) {
            State s = states.get(file.getAbsolutePath());
            if (s == null) {
                states.put(file.getAbsolutePath(), s = new State());
            }
            this.state = s;
        }
    }

    /** Takes the lock exclusively; the caller releases the handle. */
    public final LockHandle acquire() {
        return new LockHandle(false);
    }

    public final class LockHandle {
        public final boolean shared;
        boolean released;

        public LockHandle(boolean shared) {
            this.shared = shared;
            (shared ? state.lock.readLock() : state.lock.writeLock()).lock();
            synchronized (state) {
                if (state.holders++ == 0) {
                    try {
                        state.file = new RandomAccessFile(file, "rw");
                        state.fileLock = state.file.getChannel().lock(0L, Long.MAX_VALUE, shared);
                    } catch (Throwable e) {
                        // Without the file only this process is kept out.
                        closeFile();
                    }
                }
            }
        }

        public final void release() {
            if (released) {
                return;
            }
            released = true;
            synchronized (state) {
                if (--state.holders == 0) {
                    closeFile();
                }
            }
            (shared ? state.lock.readLock() : state.lock.writeLock()).unlock();
        }
    }

    void closeFile() {
        try {
            if (state.fileLock != null) {
                state.fileLock.release();
            }
            if (state.file != null) {
                state.file.close();
            }
        } catch (Throwable ignored) {
        }
        state.fileLock = null;
        state.file = null;
    }
}
