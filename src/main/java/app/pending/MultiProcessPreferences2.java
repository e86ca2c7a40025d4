/*
 * Implements a SharedPreferences-style store for one name. Its own values live in a protobuf file
 * that several processes share, and they are layered over a second entry map supplied by the
 * owning store. Every read locks the pending map and calls load, which picks up a replaced entry
 * map or rereads the file, then resolves the key with pick. Edits are queued as runnables and
 * applied to the pending map in commitChanges. The result is serialized and written on one
 * background thread through a scratch file and a backup, and a content-URI change then tells other
 * instances to reload. A ContentObserver and a main-looper Handler turn those notifications, and
 * local edits, into listener callbacks for keys whose values differ.
 */
package app.pending;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.messages.EntryList;
import app.messages.Interval;
import app.messages.PageSet;
import app.messages.PageValue;
import app.messages.StringList;
import app.prefs.PreferencesStore;
import app.nano.ProtoMessage;

public final class MultiProcessPreferences2 implements PreferencesStore {

    /**
     * Per-listener bookkeeping: the keys it is tied to in keyListeners, and whether it was put
     * into the registered set, which receives every changed key.
     */
    public static final class ListenerState {
        public final HashSet<String> keys = new HashSet<>();
        public boolean dirty;
    }

    public final MultiProcessPreferences store;
    public final String name;

    /**
     * Consulted first by pick; load replaces it whenever namespaceFor returns a non-null map, so
     * it cannot be final.
     */
    public Map<String, PageValue> entries;

    public final File file;
    public final File backupFile;
    public final Uri uri;
    public final ResourceObserver observer;

    /**
     * Guards the file across processes: load holds a handle built with true while reading, and the
     * background writer calls acquire while replacing the file.
     */
    public final FileLockHelper lock;
    /**
     * The file is reread only while this is set, and load clears it. It starts true so the first
     * read goes to disk.
     */
    public boolean needsReload;

    /**
     * With a core size of 0, at most one thread and an unbounded queue, writes run one at a time
     * in submission order.
     */
    public final ThreadPoolExecutor executor;
    /**
     * This instance's own values, read from the file and changed by editors, keyed by title. Its
     * monitor also guards entries, needsReload and the listener maps.
     */
    public final HashMap<String, PageValue> pending;

    public final Handler handler;

    /**
     * Keys waiting to be reported by handler message 1. Guarded by its own monitor rather than by
     * pending.
     */
    public final HashSet<String> changedKeys;
    public final HashSet<SharedPreferences.OnSharedPreferenceChangeListener> registered;

    public final HashMap<SharedPreferences.OnSharedPreferenceChangeListener, ListenerState> listeners;
    public final HashMap<String, Set<SharedPreferences.OnSharedPreferenceChangeListener>> keyListeners;

    public MultiProcessPreferences2(MultiProcessPreferences store, String name, Map<String, PageValue> entries) {
        this.entries = entries;
        this.pending = new HashMap<>();
        this.executor = new ThreadPoolExecutor(0, 1, 0, TimeUnit.NANOSECONDS, new LinkedBlockingDeque<Runnable>());

        this.store = store;
        this.name = name;

        this.file = new File(store.context.getDir("mp_sp", Context.MODE_PRIVATE),
                name + ".proto");
        this.backupFile = new File(file.getAbsolutePath() + ".bak");

        File lock = new File(store.context.getDir("mp_sp", Context.MODE_PRIVATE),
                name + ".proto.lock");
        this.lock = new FileLockHelper(lock);
        this.needsReload = true;

        {
            this.listeners = new HashMap<>();
            this.registered = new HashSet<>();

            this.keyListeners = new HashMap<>();

            this.changedKeys = new HashSet<>();

            // Runs on the main looper, so listener callbacks and the observer's onChange run on
            // the main thread. It must exist before the observer is built, because
            // ResourceObserver passes it to its superclass.
            this.handler = new Handler(Looper.getMainLooper()) {
                @Override
                public final void handleMessage(@NonNull Message msg) {
                    // 1: deliver queued change notifications, 2: retry observer registration
                    if (msg.what == 1) {
                        // The copy and the clear happen in one step, so a key added by a
                        // concurrent notifyDiff lands in either this batch or the next.
                        final ArrayList<String> changedKeys;
                        synchronized (MultiProcessPreferences2.this.changedKeys) {
                            changedKeys = new ArrayList<>(MultiProcessPreferences2.this.changedKeys);
                            MultiProcessPreferences2.this.changedKeys.clear();
                        }

                        // Every listener in registered gets every key, plus any keyListeners entry
                        // for a changed key. Using a set means a listener found both ways is
                        // called once per key.
                        final HashSet<SharedPreferences.OnSharedPreferenceChangeListener> delivery;
                        synchronized (pending) {
                            delivery = new HashSet<>(registered);
                            for(String key : changedKeys) {
                                Set<SharedPreferences.OnSharedPreferenceChangeListener> listeners = keyListeners.get(key);
                                if (listeners != null) {
                                    delivery.addAll(listeners);
                                }
                            }
                        }

                        // Callbacks run outside both locks, so a listener can read or edit this
                        // store without blocking on pending.
                        for(SharedPreferences.OnSharedPreferenceChangeListener listener : delivery) {
                            for(String key : changedKeys) {
                                listener.onSharedPreferenceChanged(MultiProcessPreferences2.this, key);
                            }
                        }
                    } else if (msg.what == 2) {
                        // Retries the registration that failed in the constructor, this time on
                        // the main thread, then forces a reload because changes made meanwhile
                        // were never observed.
                        store.context.getContentResolver().registerContentObserver(uri, false, observer);
                        reload(true);
                    }
                }
            };
        }

        final Context context = store.context;
        this.observer = new ResourceObserver();
        this.uri = new Uri.Builder().scheme("content").authority(context.getPackageName() + "_mpsp").path(name).build();

        try {
            context.getContentResolver().registerContentObserver(uri, false, observer);
        } catch (Throwable e) {
            // If registration throws here, message 2 retries it later on the main looper.
            handler.sendEmptyMessage(2);
        }
    }

    public final class ResourceObserver extends ContentObserver {
        public ResourceObserver() {
            super(handler);
        }

        /**
         * This instance passes its own observer to notifyChange after writing, and returning false
         * keeps those writes from echoing back as a reload.
         */
        @Override
        public final boolean deliverSelfNotifications() {
            return false;
        }

        @Override
        public final void onChange(boolean selfChange, @Nullable Uri uri) {
            reload(true);
        }
    }

    /**
     * Empties second of every key also in first. For first {a:1, b:"x"} and second {a:1, c:true}:
     * a is equal, b is missing so it counts as changed, and c is left over so it is new. The keys
     * queued are [b, c] and the method returns true.
     */
    public final boolean notifyDiff(Map<String, Object> first, Map<String, Object> second) {
        final ArrayList<String> changedKeys = new ArrayList<>();
        for(Map.Entry<String, Object> entry : first.entrySet()) {
            final Object prev = entry.getValue();
            final Object next = second.remove(entry.getKey());

            // A null on either side or a change of class counts as a change. Arrays compare
            // element by element, so two equal copies of an int[] are not reported.
            final boolean changed = (next == null) || (prev == null) || (!prev.getClass().equals(next.getClass())) || (!(
                    prev instanceof int[] ? java.util.Arrays.equals((int[])prev, (int[])next) :
                            prev instanceof String[] ? java.util.Arrays.equals((String[])prev, (String[])next) :
                                    prev instanceof byte[] ? java.util.Arrays.equals((byte[])prev, (byte[])next) :
                                            prev.equals(next)
            ));

            if (changed) {
                changedKeys.add(entry.getKey());
            }
        }

        changedKeys.addAll(second.keySet());

        synchronized (this.changedKeys) {
            this.changedKeys.addAll(changedKeys);
        }
        // Removing before sending leaves at most one message 1 queued, so bursts of diffs merge
        // into one delivery. The message is posted even when nothing changed, and then it delivers
        // nothing.
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);

        return !changedKeys.isEmpty();
    }

    public final void reload(boolean force) {
        final Map<String, Object> first;
        final Map<String, Object> second;

        synchronized (pending) {
            if (force) {
                this.needsReload = true;
            }

            // With no listeners, setting the flag is enough. The next read rereads the file
            // lazily, and no diff is needed.
            if (listeners.isEmpty()) {
                return;
            }

            first = snapshot();
            // False means load neither replaced entries nor reread the file, so both snapshots
            // would match and the diff is skipped.
            if (!load()) {
                return;
            }
            second = snapshot();
        }

        // The diff runs after the lock is released; it takes only the changedKeys monitor.
        notifyDiff(first, second);
    }

    @Override
    public final boolean contains(String key) {
        synchronized (pending) {
            load();
            return pending.containsKey(key) || entries.containsKey(key);
        }
    }

    /**
     * Pairs a struct entry with its local override. A null or non-struct from yields a
     * TimeInterval with no before value when to is a struct, or null otherwise.
     */
    public final PreferencesStore.Tag pairChange(PageValue from, PageValue to) {
        if (from == null || !from.isStructValue()) {
            if (to != null && to.isStructValue()) {
                return new TimeInterval(null, to.getStruct());
            }
            return null;
        }

        final Interval before = from.getStruct();

        final Interval after;
        // A long local value (kind 13) over a struct entry is wrapped in a new Interval whose only
        // set field is flags.
        if (to != null && to.kind == 13) {
            after = new Interval();
            after.flags = to.getLong();
        } else if (to != null && to.isStructValue()) {
            after = to.getStruct();
        } else {
            after = null;
        }

        return new TimeInterval(before, after);
    }

    @Override
    public final Map<String, ?> getAll() {
        synchronized (pending) {
            load();
            return snapshot();
        }
    }

    @Override
    public final boolean getBoolean(String key, boolean defValue) {
        synchronized (pending) {
            load();
            return getOrDefault(key, defValue, 11);
        }
    }

    @Override
    public final float getFloat(String key, float defValue) {
        synchronized (pending) {
            load();
            return getOrDefault(key, defValue, 17);
        }
    }

    @Override
    public final int getInt(String key, int defValue) {
        synchronized (pending) {
            load();
            return getOrDefault(key, defValue, 12);
        }
    }

    @Override
    public final long getLong(String key, long defValue) {
        synchronized (pending) {
            load();
            return getOrDefault(key, defValue, 13);
        }
    }

    @Override
    @Nullable
    public final String getString(String key, @Nullable String defValue) {
        synchronized (pending) {
            load();
            return getOrDefault(key, defValue, 15);
        }
    }

    @Override
    @Nullable
    public final Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        synchronized (pending) {
            load();
            // Level 32 is a string array. Any stored array, even an empty one, produces a new
            // HashSet; defValues is returned only when no level-32 value exists.
            final String[] data = getOrDefault(key, null, 32);
            if (data == null) {
                return defValues;
            } else {
                final HashSet<String> result = new HashSet<>();
                Collections.addAll(result, data);
                return result;
            }
        }
    }

    /**
     * The caller must already hold the pending lock and have called load.
     */
    public final <T> T getOrDefault(String key, T defaultValue, int status) {
        return pick(entries.get(key), pending.get(key), defaultValue, status);
    }

    /**
     * Maps a value's level to a plain Java object. Any level not listed decodes to null, as does a
     * level-34 record with null entries.
     */
    public static Object decode(PageValue value) {
        switch (value.level) {
            case 11: {
                return value.getBoolean();
            }
            case 12: {
                return value.getInt();
            }
            case 13: {
                return value.getLong();
            }
            case 14: {
                return value.getDouble();
            }
            case 15: {
                return value.getString();
            }
            case 16: {
                return value.getBytes();
            }
            case 17: {
                return value.getFloat();
            }
            case 31: {
                return value.getStruct();
            }
            case 32: {
                return value.getLink().values;
            }
            case 33: {
                return value.getInts().values;
            }
            case 34: {
                // Level 34 becomes a HashMap of each pair's key and value. If two pairs share a
                // key, the later pair wins.
                final EntryList list = value.getRecord();
                if (list.entries == null) {
                    return null;
                }
                final HashMap<String, Object> store = new HashMap<>();
                for(EntryList.Entry pair : list.entries) {
                    store.put(pair.key, pair.value);
                }
                return store;
            }
            default: {
                return null;
            }
        }
    }

    // An overridable shared entry yields to a local value of the same type.
    public final <T> T pick(@Nullable PageValue first, @Nullable PageValue second, T defaultValue, int status) {
        // For example, entry k at level 12 with enabled true, plus a local k at level 12, yields
        // the local value. With enabled false, or a local k at level 15, the entry's value is
        // returned instead.
        if (first != null && first.level == status) {
            if (!first.enabled || second == null || second.level != status) {
                return (T) decode(first);
            }
            return (T) decode(second);
        }

        if (second != null && second.level == status) {
            return (T) decode(second);
        }

        return defaultValue;
    }

    @Override
    public final byte[] getBytes(String key) {
        synchronized (pending) {
            load();
            return getOrDefault(key, null, 16);
        }
    }

    /**
     * Returns true when entries was replaced or the file was reread, and false when neither
     * happened.
     */
    public final boolean load() {
        Map<String, PageValue> sibling;
        synchronized (store.namespaces) {
            sibling = store.namespaceFor(name, entries);
        }

        if (sibling == null && !needsReload) {
            return false;
        }

        if (sibling != null) {
            this.entries = sibling;
        }

        // Only entries was replaced, so the method reports a change without reading the disk.
        if (!needsReload) {
            return true;
        }
        // The flag is cleared before reading. A file that cannot be read then falls back to the
        // backup and finally to an empty set, and that empty set still clears every local value.
        this.needsReload = false;

        final FileLockHelper.LockHandle hold = lock.new LockHandle(true);

        try {
            final PageSet loaded;

            // Disk reads are allowed here because getters and the handler can reach this method on
            // the main thread. The previous policy is restored in finally.
            final StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                PageSet result = readFile(file);
                if (result == null) {
                    result = readFile(backupFile);
                }
                if (result == null) {
                    result = new PageSet();
                    result.pages = new PageValue[]{ };
                }
                loaded = result;
            } finally {
                StrictMode.setThreadPolicy(policy);
            }

            this.pending.clear();
            for(PageValue value : loaded.pages) {
                // Only pages whose layout matches this name are kept. A later page with the same
                // title replaces an earlier one.
                if (TextUtils.equals(this.name, value.layout)) {
                    pending.put(value.title, value);
                }
            }
        } finally {
            hold.release();
        }

        return true;
    }

    /**
     * Reads the whole file into an array sized from its length and parses it. A missing file, an
     * I/O error or a parse failure all return null.
     */
    public final PageSet readFile(File file) {
        if (!file.exists()) {
            return null;
        }

        try {
            final byte[] array = new byte[(int)file.length()];

            final FileInputStream io = new FileInputStream(file);
            try {
                io.read(array);
            } finally {
                io.close();
            }

            return PageSet.parse(array);
        } catch (Throwable ignored) {
        }

        return null;
    }

    /**
     * Builds a decoded view. Keys in entries come first, then keys that exist only locally. For
     * entries {a:int 1} and pending {a:int 2, b:"x"} with a enabled, the result is {a:2, b:"x"}.
     */
    public final Map<String, Object> snapshot() {
        final HashMap<String, Object> map = new HashMap<>();

        final HashSet<String> primary = new HashSet<>(entries.keySet());
        final HashSet<String> aside = new HashSet<>(pending.keySet());

        for(String key : primary) {
            final PageValue entry = entries.get(key);
            final PageValue shadow = pending.get(key);

            if (entry == null) {
                continue;
            }

            // Struct entries become a TimeInterval pair instead of a single picked value.
            if (entry.level == 31) {
                map.put(key, pairChange(entry, shadow));
            } else {
                map.put(key, pick(entry, shadow, null, entry.level));
            }

            aside.remove(key);
        }

        for(String key : aside) {
            final PageValue shadow = pending.get(key);
            if (shadow == null) {
                continue;
            }

            // With no shared entry, pick decodes the local value at its own level.
            map.put(key, pick(null, shadow, null, shadow.level));
        }

        return map;
    }

    /**
     * A key is writable if entries lacks it or its entry is enabled. Any put or remove on a key
     * whose entry has enabled false throws.
     */
    public static boolean isWritable(MultiProcessPreferences2 store, @Nullable String key) {
        synchronized (store.pending) {
            store.load();

            final PageValue entry = store.entries.get(key);
            return (entry == null || entry.enabled);
        }
    }

    public final class Editor implements PreferencesStore.PreferencesEditor {

        /**
         * Guarded by its own monitor. Each put or remove checks writability at once, but pending
         * changes only when commitChanges runs the queue.
         */
        public final ArrayList<Runnable> actions;
        public final MultiProcessPreferences2 outer = MultiProcessPreferences2.this;

        public Editor() {
            this.actions = new ArrayList<>();
        }

        /**
         * Blocks until the background write finishes. Any exception, including an interrupt, is
         * printed and yields false.
         */
        public final boolean commit() {
            final Future<Boolean> future = commitChanges();
            try {
                return future.get();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return false;
        }

        /**
         * Queues the same write as commit but returns without waiting for it.
         */
        public final void apply() {
            commitChanges();
        }

        public final Future<Boolean> commitChanges() {
            final ArrayList<Runnable> edit;
            synchronized (actions) {
                edit = new ArrayList<>(actions);
                actions.clear();
            }

            final Map<String, Object> first;
            final Map<String, Object> second;
            final byte[] content;
            synchronized (pending) {
                // The first snapshot is taken before load, so values another process wrote since
                // the last load also appear in the diff and reach listeners.
                first = snapshot();
                load();

                // Actions run in queue order while the lock is held, so readers see either none of
                // the edit or all of it.
                for(Runnable action : edit) {
                    action.run();
                }

                second = snapshot();

                final PageSet data = new PageSet();
                data.revision = -1;
                // The whole pending map is written with revision -1. The entries map is never
                // written to this file.
                data.pages = pending.values().toArray(new PageValue[0]);

                content = ProtoMessage.toBytes(data);
            }

            // When the diff finds no change, the file is not written and no task is submitted.
            if (!notifyDiff(first, second)) {
                return new CompletedFuture<>();
            }

            return executor.submit(new Callable<Boolean>() {
                @Override
                public final Boolean call() {
                    final FileLockHelper.LockHandle lock = MultiProcessPreferences2.this.lock.acquire();

                    // Content goes to a ".new" scratch file first and is renamed over the real
                    // file only after it is fully written and closed.
                    final File scratch = new File(MultiProcessPreferences2.this.file.getAbsolutePath() + ".new");

                    try {
                        final FileOutputStream writer = new FileOutputStream(scratch);
                        try {
                            writer.write(content);
                        } finally {
                            writer.close();
                        }

                        // The current file becomes the backup before the rename, so a reader that
                        // finds no main file, or cannot parse it, falls back to the previous
                        // contents.
                        if (file.exists()) {
                            backupFile.delete();
                            MultiProcessPreferences2.this.file.renameTo(backupFile);
                        }

                        final boolean result = scratch.renameTo(file);

                        // Passing this instance's observer spares it its own notification, while
                        // other instances with the same URI reload.
                        store.context.getContentResolver().notifyChange(uri, MultiProcessPreferences2.this.observer, false);
                        return result;
                    } catch (Throwable ignored) {
                        ignored.printStackTrace();
                    } finally {
                        lock.release();
                    }

                    return Boolean.FALSE;
                }
            });
        }

        public final PreferencesStore.PreferencesEditor putBooleanEntry(String key, boolean value) {
            if (!isWritable(MultiProcessPreferences2.this, key)) {
                throw new UnsupportedOperationException();
            }

            // The layout is set to this name so that load keeps the page when the file is read
            // back.
            final PageValue entry = new PageValue();
            entry.layout = name;
            entry.title = key;
            entry.level = 11;
            entry.setBoolean(value);

            addAction(entry);
            return this;
        }

        public final PreferencesStore.PreferencesEditor putLongEntry(String key, long value) {
            if (!isWritable(MultiProcessPreferences2.this, key)) {
                throw new UnsupportedOperationException();
            }

            final PageValue entry = new PageValue();
            entry.layout = name;
            entry.title = key;
            entry.level = 13;
            entry.setLong(value);

            addAction(entry);
            return this;
        }

        public final PreferencesStore.PreferencesEditor putStringEntry(String key, @Nullable String value) {
            if (!isWritable(MultiProcessPreferences2.this, key)) {
                throw new UnsupportedOperationException();
            }

            final PageValue entry = new PageValue();
            entry.layout = name;
            entry.title = key;
            entry.level = 15;
            entry.setString(value);

            addAction(entry);
            return this;
        }

        public final SharedPreferences.Editor remove(String key) {
            if (!isWritable(MultiProcessPreferences2.this, key)) {
                throw new UnsupportedOperationException();
            }

            synchronized (actions) {
                // Removal is checked for writability like a put, and then deferred to commit.
                actions.add(new RemoveKeyTask(this, key));
                return this;
            }
        }

        public final SharedPreferences.Editor putFloat(String key, float value) {
            if (!isWritable(MultiProcessPreferences2.this, key)) {
                throw new UnsupportedOperationException();
            }

            final PageValue entry = new PageValue();
            entry.layout = name;
            entry.title = key;
            entry.level = 17;
            entry.setFloat(value);

            addAction(entry);
            return this;
        }

        public final SharedPreferences.Editor putInt(String key, int value) {
            if (!isWritable(MultiProcessPreferences2.this, key)) {
                throw new UnsupportedOperationException();
            }

            final PageValue entry = new PageValue();
            entry.layout = name;
            entry.title = key;
            entry.level = 12;
            entry.setInt(value);

            addAction(entry);
            return this;
        }

        public final SharedPreferences.Editor putStringSet(String key, @Nullable Set<String> values) {
            if (!isWritable(MultiProcessPreferences2.this, key)) {
                throw new UnsupportedOperationException();
            }

            final PageValue entry = new PageValue();
            entry.layout = name;
            entry.title = key;
            entry.level = 32;

            final StringList set = new StringList();
            // A null set is stored as an empty array, so getStringSet later returns an empty set
            // rather than the caller's default.
            set.values = values != null ? values.toArray(new String[0]) : new String[]{ };
            entry.setLink(set);

            addAction(entry);
            return this;
        }

        public final SharedPreferences.Editor putBoolean(String key, boolean value) {
            return putBooleanEntry(key, value);
        }

        public final SharedPreferences.Editor clear() {
            synchronized (actions) {
                // Unlike puts and remove, clear does no writability check.
                actions.add(new ClearKeysTask(this));
                return this;
            }
        }

        public final SharedPreferences.Editor putLong(String key, long value) {
            return putLongEntry(key, value);
        }

        public final SharedPreferences.Editor putString(String key, @Nullable String value) {
            return putStringEntry(key, value);
        }

        /**
         * At commit this replaces any earlier local value for the key. Because actions run in
         * order, the last put for a key wins.
         */
        public final void addAction(final PageValue entry) {
            synchronized (actions) {
                actions.add(new Runnable() {
                    @Override
                    public void run() {
                        pending.put(entry.title, entry);
                    }
                });
            }
        }
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        synchronized (pending) {
            // Adding the name to store.keys on the first listener is paired with removing it after
            // the last unregister below.
            if (listeners.isEmpty()) {
                synchronized (store.keys) {
                    store.keys.add(name);
                }
            }

            ListenerState state = listeners.get(listener);
            if (state == null) {
                listeners.put(listener, state = new ListenerState());
            }

            // Each registration marks the listener dirty and adds it to registered, so it receives
            // every changed key.
            state.dirty = true;
            registered.add(listener);
        }
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        synchronized (pending) {
            // A listener leaves registered only if it was marked dirty. Its keyListeners sets are
            // then pruned, and any set left empty is dropped.
            ListenerState state = listeners.remove(listener);
            if (state != null) {
                if (state.dirty) {
                    registered.remove(listener);
                }

                for(String key : state.keys) {
                    Set<SharedPreferences.OnSharedPreferenceChangeListener> set = keyListeners.get(key);
                    if (set != null) {
                        set.remove(listener);
                        if (set.isEmpty()) {
                            keyListeners.remove(key);
                        }
                    }
                }

                if (listeners.isEmpty()) {
                    synchronized (store.keys) {
                        store.keys.remove(name);
                    }
                }
            }
        }
    }

    @Override
    public final SharedPreferences.Editor edit() {
        // Each call returns a separate Editor. Its queued changes stay invisible, even to other
        // editors, until it commits.
        return new Editor();
    }
}
