package app.pending;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.messages.PageSet;
import app.messages.PageValue;
import app.prefs.PreferencesStore;
import app.prefs.PrefsManager;
import app.nano.ProtoMessage;

/**
 * The preferences of every process: one MultiProcessPreferences2 per page, holding its local
 * values in its own file, under the policy values kept here (the defaults that applyChanges
 * installs, overlaid by the last policy that update stored in the policy file). A policy change
 * reaches the pages' change listeners, the registered callbacks and, through the content
 * provider's URIs, the other processes.
 */
public final class MultiProcessPreferences extends PrefsManager {
    static final String POLICY = "__policy__";

    public final Context context;
    /** Policy values by page and key. */
    public final HashMap<String, Map<String, PageValue>> namespaces = new HashMap<>();
    /** The pages that have change listeners. */
    public final HashSet<String> keys = new HashSet<>();
    public final HashMap<String, MultiProcessPreferences2> stores = new HashMap<>();
    public final ArrayList<PrefsManager.Callback> callbacks = new ArrayList<>();
    public final File policyFile;
    public final FileLockHelper policyLock;
    public final Uri policyUri;
    public PageSet defaults;
    public PageSet policy;
    /** The stored policy's revision; Long.MIN_VALUE while none is stored. */
    public long revision = Long.MIN_VALUE;
    long policyStamp = -1;
    /** The policy file's stamp when the listeners last heard of it (a read may refresh it first). */
    long notifiedStamp = -1;

    public MultiProcessPreferences(Context context) {
        this.context = context;
        File dir = context.getDir("mp_sp", Context.MODE_PRIVATE);
        this.policyFile = new File(dir, POLICY + ".proto");
        this.policyLock = new FileLockHelper(new File(dir, POLICY + ".lock"));
        this.policyUri = pageUri(POLICY);
        synchronized (namespaces) {
            refreshPolicy();
            notifiedStamp = policyStamp;
        }
        try {
            context.getContentResolver().registerContentObserver(policyUri, false,
                    new ContentObserver(new Handler(Looper.getMainLooper())) {
                        @Override
                        public void onChange(boolean selfChange) {
                            boolean changed;
                            synchronized (namespaces) {
                                refreshPolicy();
                                changed = policyStamp != notifiedStamp;
                                notifiedStamp = policyStamp;
                            }
                            if (changed) {
                                notifyPolicyChanged(false);
                            }
                        }
                    });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    final Uri pageUri(String page) {
        return new Uri.Builder().scheme("content").authority(context.getPackageName() + "_mpsp").path(page).build();
    }

    @Override
    public final PreferencesStore getPreferences(String tag) {
        synchronized (stores) {
            MultiProcessPreferences2 store = stores.get(tag);
            if (store == null) {
                Map<String, PageValue> entries;
                synchronized (namespaces) {
                    refreshPolicy();
                    entries = pageValues(tag);
                }
                stores.put(tag, store = new MultiProcessPreferences2(this, tag, entries));
            }
            return store;
        }
    }

    /** The policy values of a page when they are not the given map any more, else null. */
    public final Map<String, PageValue> namespaceFor(String page, Map<String, PageValue> current) {
        refreshPolicy();
        Map<String, PageValue> values = pageValues(page);
        return values == current ? null : values;
    }

    final Map<String, PageValue> pageValues(String page) {
        Map<String, PageValue> values = namespaces.get(page);
        if (values == null) {
            namespaces.put(page, values = new HashMap<>());
        }
        return values;
    }

    /** Installs the defaults that lie under any stored policy. */
    public final void applyChanges(PageSet defaults) {
        synchronized (namespaces) {
            this.defaults = defaults;
            rebuild();
        }
    }

    @Override
    public final long getTimestamp() {
        synchronized (namespaces) {
            refreshPolicy();
            return revision;
        }
    }

    /** Stores a policy in place of the stored one; true when it was written. */
    @Override
    public final boolean update(PageSet set) {
        synchronized (namespaces) {
            byte[] bytes = ProtoMessage.toBytes(set);
            FileLockHelper.LockHandle handle = policyLock.acquire();
            try {
                File scratch = new File(policyFile.getAbsolutePath() + ".new");
                FileOutputStream out = new FileOutputStream(scratch);
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
                if (!scratch.renameTo(policyFile)) {
                    return false;
                }
                policyStamp = notifiedStamp = stamp();
            } catch (Throwable e) {
                e.printStackTrace();
                return false;
            } finally {
                handle.release();
            }
            policy = set;
            revision = set.revision;
            rebuild();
        }
        notifyPolicyChanged(true);
        return true;
    }

    @Override
    public final boolean registerListener(PageSet pageSet) {
        return update(pageSet);
    }

    public final void registerListener(PrefsManager.Callback callback) {
        synchronized (callbacks) {
            callbacks.add(callback);
        }
    }

    final long stamp() {
        return policyFile.exists() ? policyFile.lastModified() * 31 + policyFile.length() : -1;
    }

    /** Reads the policy file again when it changed since it was read; true when it did. */
    final boolean refreshPolicy() {
        long stamp = stamp();
        if (stamp == policyStamp) {
            return false;
        }
        PageSet read = null;
        FileLockHelper.LockHandle handle = policyLock.new LockHandle(true);
        try {
            if (policyFile.exists()) {
                byte[] bytes = new byte[(int) policyFile.length()];
                FileInputStream in = new FileInputStream(policyFile);
                try {
                    in.read(bytes);
                } finally {
                    in.close();
                }
                read = PageSet.parse(bytes);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            handle.release();
        }
        policyStamp = stamp;
        policy = read;
        revision = read == null ? Long.MIN_VALUE : read.revision;
        rebuild();
        return true;
    }

    /** New maps for every page: the defaults, then the stored policy over them. */
    final void rebuild() {
        HashMap<String, Map<String, PageValue>> pages = new HashMap<>();
        for (PageSet set : new PageSet[]{defaults, policy}) {
            if (set == null || set.pages == null) {
                continue;
            }
            for (PageValue value : set.pages) {
                Map<String, PageValue> page = pages.get(value.layout);
                if (page == null) {
                    pages.put(value.layout, page = new HashMap<>());
                }
                page.put(value.title, value);
            }
        }
        for (String page : namespaces.keySet()) {
            if (!pages.containsKey(page)) {
                pages.put(page, new HashMap<String, PageValue>());
            }
        }
        namespaces.clear();
        namespaces.putAll(pages);
    }

    /** Lets the pages' listeners, the callbacks and (for a local change) the other processes know. */
    final void notifyPolicyChanged(boolean local) {
        ArrayList<MultiProcessPreferences2> opened;
        synchronized (stores) {
            opened = new ArrayList<>(stores.values());
        }
        for (MultiProcessPreferences2 store : opened) {
            store.reload(false);
        }
        if (local) {
            try {
                context.getContentResolver().notifyChange(policyUri, null, false);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        final ArrayList<PrefsManager.Callback> calls;
        synchronized (callbacks) {
            calls = new ArrayList<>(callbacks);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (PrefsManager.Callback callback : calls) {
                    callback.onChanged();
                }
            }
        });
    }
}
