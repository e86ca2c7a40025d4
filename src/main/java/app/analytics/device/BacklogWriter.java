/*
 * Stores payloads as numbered files in a private backlog directory and reads them back. enqueue
 * passes each payload to a one-thread executor. Its WriteTask picks the next file name and writes
 * the length, code and bytes layout that readBacklog parses. It then asks the attached
 * EventFlusher, if there is one, to flush in five seconds. The FileLockHelper handle is held while
 * a file is named and written.
 */
package app.analytics.device;

import android.content.Context;
import android.text.TextUtils;

import app.pending.FileLockHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BacklogWriter {
    public final File backlogDir;
    public final ThreadPoolExecutor executor;
    public final FileLockHelper source;
    public HashSet pendingPaths;
    /** Events not to send (the "key_event_black_list" preference). */
    public volatile HashSet<String> allowedEvents = new HashSet<>();

    public BacklogWriter(Context context, FileLockHelper fileLockHelper) {
        this.source = fileLockHelper;
        this.backlogDir = context.getDir("td_backlogs_v2", 0);
        // With a core size of 0 and an unbounded queue there is at most one worker, so tasks run
        // one at a time in submission order. The idle thread ends after five seconds.
        this.executor = new ThreadPoolExecutor(0, 1, 5000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
        this.pendingPaths = new HashSet();
    }

    /**
     * This is assigned from outside the class; while it is null, written payloads schedule no
     * flush.
     */
    public EventFlusher directory;

    // Backlog file layout (little-endian): payload length, code, then the payload bytes.
    public final DeviceInfoCollector.Payload readBacklog(File file) throws IOException {
        FileInputStream fi = new FileInputStream(file);
        FileChannel ch = fi.getChannel();
        try {
            MappedByteBuffer mapping = ch.map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            mapping.load();
            mapping.order(ByteOrder.LITTLE_ENDIAN);
            int endIx = mapping.getInt();
            int supreme = mapping.getInt();
            byte[] data = null;
            // A zero length gives a null payload, which matches how WriteTask stores null data. A
            // file shorter than eight bytes makes getInt throw BufferUnderflowException. For
            // example, a 3-byte payload is an 11-byte file: length 3, the code, then the 3 bytes.
            if (endIx > 0) {
                data = new byte[endIx];
                mapping.get(data);
            }
            return new DeviceInfoCollector.Payload(supreme, data);
        } finally {
            ch.close();
            fi.close();
        }
    }

    public final void enqueue(DeviceInfoCollector.Payload payload) {
        // A payload is skipped only when it has a non-empty label that is already in pendingPaths;
        // payloads without a label are always written.
        if (TextUtils.isEmpty(payload.label) || !this.pendingPaths.contains(payload.label)) {
            this.executor.submit(new WriteTask(payload));
        }
    }

    public final class WriteTask implements Runnable {
        public final DeviceInfoCollector.Payload item;

        public WriteTask(DeviceInfoCollector.Payload payload) {
            this.item = payload;
        }

        @Override
        public void run() {
            FileLockHelper.LockHandle handle = source.acquire();
            File backlog;
            File parent = backlogDir;
            File[] existing = parent.listFiles();
            RandomAccessFile raf = null;
            if (existing == null) {
                backlog = new File(backlogDir, Integer.toString(0));
            } else {
                // The new file is named one past the highest numeric file name present.
                int best = -1;
                for (File ex : existing) {
                    try {
                        best = Math.max(Integer.parseInt(ex.getName()), best);
                    } catch (Throwable t) {
                    }
                }
                // If no name parses as a number, best stays -1 and the file is named "0". Files
                // "0" and "4" give "5".
                backlog = new File(backlogDir, Integer.toString(best + 1));
            }
            try {
                byte[] bytes = item.data;
                int length = bytes == null ? 0 : bytes.length;
                // "rws" writes content and metadata synchronously, and setLength(0) drops any old
                // bytes in a file with the same name.
                raf = new RandomAccessFile(backlog, "rws");
                raf.setLength(0L);
                ByteBuffer buf = ByteBuffer.allocate(length + 8);
                buf.order(ByteOrder.LITTLE_ENDIAN);
                buf.putInt(length);
                buf.putInt(item.code);
                if (length > 0) {
                    buf.put(item.data);
                }
                raf.write(buf.array());
                raf.close();
            } catch (Throwable t) {
                t.printStackTrace();
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (IOException e) {
                    }
                }
                // A failed write deletes the partial file so that a truncated record is not left
                // for readBacklog.
                backlog.delete();
            }
            handle.release();
            if (directory != null) {
                EventFlusher admSvc = directory;
                // At most one flush message (what 1) is queued at a time, so a burst of writes
                // triggers one flush about five seconds after the first write.
                if (!admSvc.flushHandler.hasMessages(1)) {
                    admSvc.flushHandler.sendEmptyMessageDelayed(1, 5000L);
                }
            }
        }
    }
}
