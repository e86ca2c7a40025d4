/*
 * Uploads locally queued analytics records to a sync endpoint in batches and keeps the client's
 * identity and property state up to date as it does so. A main-thread Handler schedules flushTask
 * on a single-thread executor, both on a 30-second timer and when the connectivity receiver sees
 * the network come up. Each flush pass holds configLock while it works through up to 50 backlog
 * records at a time, loaded and later deleted under storeLock. It replays those records against
 * working copies of four JSON state files and posts the resulting events. It writes the copies
 * back only after the server accepts the batch, so a failed upload leaves both the files and the
 * backlog unchanged for the next attempt.
 */
package app.analytics.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AtomicFile;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import app.analytics.device.DeviceInfoCollector.Payload;
import app.network.NetworkClient;
import app.pending.FileLockHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.skyscreamer.jsonassert.JSONCompareMode;
import org.skyscreamer.jsonassert.JSONCompareResult;
import org.skyscreamer.jsonassert.comparator.DefaultComparator;

/**
 * Built once per app id. The constructor starts the periodic timer and registers the connectivity
 * receiver, and neither is ever cancelled here.
 */
public final class EventFlusher {
    public final Context context;
    public final String appId;
    public final String syncUrl;
    /**
     * Source of the backlog: loadBatch lists its backlogDir and decodes each file through
     * readBacklog.
     */
    public final BacklogWriter settings;
    /**
     * Held for a whole flush pass, so only one pass at a time reads and rewrites the four state
     * files.
     */
    public final FileLockHelper configLock;
    /**
     * Taken from settings.source, so the writer and this class share one lock. It is held only
     * while backlog files are listed, read or deleted, never during the upload.
     */
    public final FileLockHelper storeLock;
    public final ConnectivityManager connectivityManager;
    /**
     * With a maximum of one thread, queued flushTask submissions run one after another, never in
     * parallel.
     */
    public final ThreadPoolExecutor executor;
    /**
     * Holds the identity fields (#distinct_id, #account_id) and the install_event_reported flag.
     * The three files that follow hold the common event properties, the user properties and the
     * set-once user properties.
     */
    public final File configFile;
    public final File eventPropertiesFile;
    public final File userPropertiesFile;
    public final File userOncePropertiesFile;
    /**
     * Uses two message codes. Code 1 asks for an immediate flush, and code 2 is the repeating
     * 30-second flush timer.
     */
    public final Handler flushHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(@NonNull Message message) {
            int what = message.what;
            if (what == 1) {
                // Removing any other pending code 1 messages folds a burst of requests into a
                // single submission.
                EventFlusher.this.flushHandler.removeMessages(1);
                EventFlusher flusher = EventFlusher.this;
                flusher.executor.submit(flusher.flushTask);
            } else if (what == 2) {
                // Each time the timer fires it submits a flush and then re-arms itself 30 s later.
                // Removing pending code 2 messages first keeps only one timer in flight.
                EventFlusher flusher = EventFlusher.this;
                flusher.executor.submit(flusher.flushTask);
                EventFlusher.this.flushHandler.removeMessages(2);
                EventFlusher.this.flushHandler.sendEmptyMessageDelayed(2, 30000L);
            }
        }
    };

    /**
     * The receiver and flushTask fields are field initialisers, so they are already built before
     * this body runs, even though they appear later in the source.
     */
    public EventFlusher(Context context, String baseUrl, String appId,
            BacklogWriter settings, FileLockHelper configLock) {
        this.context = context;
        connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        syncUrl = baseUrl + "/sync";
        this.appId = appId;
        this.settings = settings;
        storeLock = settings.source;
        this.configLock = configLock;
        // Has no core threads and keeps an idle thread for only 5000 ns, so the worker ends almost
        // as soon as its queue is empty.
        executor = new ThreadPoolExecutor(0, 1, 5000L, TimeUnit.NANOSECONDS, new LinkedBlockingQueue());
        configFile = context.getFileStreamPath("td_config.json");
        eventPropertiesFile = context.getFileStreamPath("td_event_properties.json");
        userPropertiesFile = context.getFileStreamPath("td_user_properties.json");
        userOncePropertiesFile = context.getFileStreamPath("td_user_once_properties.json");
        // Starts the periodic flush 30 s after construction, even before any connectivity
        // broadcast arrives.
        flushHandler.sendEmptyMessageDelayed(2, 30000L);
        // The receiver drives both flush paths on network changes. Registering it here means it
        // lives as long as the context it was registered on.
        context.registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            NetworkInfo activeNetworkInfo = EventFlusher.this.connectivityManager.getActiveNetworkInfo();
            // When a network is connected, it asks for an immediate flush and restarts the 30 s
            // timer from now.
            if ((activeNetworkInfo != null && activeNetworkInfo.isConnected() ? 1 : 0) != 0) {
                EventFlusher.this.flushHandler.removeMessages(1);
                EventFlusher.this.flushHandler.sendEmptyMessage(1);
                EventFlusher.this.flushHandler.removeMessages(2);
                EventFlusher.this.flushHandler.sendEmptyMessageDelayed(2, 30000L);
            } else {
                // When there is no connection, it stops the periodic timer. A later connect event
                // starts it again.
                EventFlusher.this.flushHandler.removeMessages(2);
            }
        }
    };

    /**
     * Runs on the executor thread and loops batch by batch until the backlog is empty or a step
     * fails. Each failure path returns, leaving the unacknowledged files and the state files
     * untouched.
     */
    public final Runnable flushTask = new Runnable() {
        @Override
        public final void run() {
            NetworkInfo activeNetworkInfo = EventFlusher.this.connectivityManager.getActiveNetworkInfo();
            // Checks connectivity again because the timer can fire while offline, for example
            // before the first broadcast arrives.
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                return;
            }
            FileLockHelper.LockHandle lockHandle1 = EventFlusher.this.configLock.acquire();
            try {
                JSONObject configJson = EventFlusher.readJson(EventFlusher.this.configFile);
                JSONObject eventPropertiesJson = EventFlusher.readJson(EventFlusher.this.eventPropertiesFile);
                JSONObject userPropertiesJson = EventFlusher.readJson(EventFlusher.this.userPropertiesFile);
                JSONObject userOncePropertiesJson = EventFlusher.readJson(EventFlusher.this.userOncePropertiesFile);
                // Fills in a missing identity from shared preferences. The change stays in memory
                // and is written out with the first batch that is uploaded successfully.
                EventFlusher.fillIdentity(EventFlusher.this, configJson);
                while (true) {
                    // Read before the records are replayed, so an install event already marked as
                    // reported by an earlier pass is dropped again.
                    boolean installEventReported = configJson.optBoolean("install_event_reported", false);
                    // All changes go into these copies. They replace the originals only after a
                    // successful upload, so a failed pass cannot leave partial state behind.
                    JSONObject configCopy = EventFlusher.copyJson(configJson);
                    JSONObject eventPropertiesCopy = EventFlusher.copyJson(eventPropertiesJson);
                    JSONObject userPropertiesCopy = EventFlusher.copyJson(userPropertiesJson);
                    JSONObject userOncePropertiesCopy = EventFlusher.copyJson(userOncePropertiesJson);
                    FileLockHelper.LockHandle lockHandle2 = EventFlusher.this.storeLock.acquire();
                    EventFlusher.FlushBatch batch = null;
                    try {
                        FlushBatch batchLoader = EventFlusher.loadBatch(EventFlusher.this);
                        batch = batchLoader;
                    } finally {
                        lockHandle2.release();
                    }
                    // No numerically named backlog files left, so the pass ends normally.
                    if (batch == null) {
                        return;
                    }
                    JSONArray unsentDataList = new JSONArray();
                    // Guards against sending two install events in the same batch.
                    // installEventReported covers earlier batches.
                    boolean installReported = false;
                    Iterator recordIterator = batch.records.iterator();
                    while (true) {
                        if (recordIterator.hasNext()) {
                            Payload payload = (Payload) recordIterator.next();
                            int type = payload.code;
                            // Records are handled in file order, so an identity or common-property
                            // record changes only the events that come after it in the same or
                            // later batches.
                            if (type == 1) {
                                // The distinct id is taken only when none is set yet. Once
                                // configCopy holds one, later type 1 records in this and later
                                // passes are ignored.
                                if (!configCopy.has("#distinct_id")) {
                                    try {
                                        byte[] idBytes = payload.data;
                                        if (idBytes != null && idBytes.length > 0) {
                                            configCopy.put("#distinct_id", new String(idBytes));
                                        } else {
                                            configCopy.remove("#distinct_id");
                                        }
                                    } catch (JSONException e) {
                                    }
                                }
                            } else if (type == 2) {
                                // The account id is replaced each time, and empty or missing data
                                // clears it.
                                try {
                                    byte[] accountIdBytes = payload.data;
                                    if (accountIdBytes != null && accountIdBytes.length > 0) {
                                        configCopy.put("#account_id", new String(accountIdBytes));
                                    } else {
                                        configCopy.remove("#account_id");
                                    }
                                } catch (JSONException e) {
                                }
                            } else if (type == 3) {
                                try {
                                    // Replaces the common event properties wholesale. Unparsable
                                    // data resets them to an empty object and does not keep the
                                    // old ones.
                                    eventPropertiesCopy = new JSONObject(new String(payload.data));
                                } catch (Throwable t) {
                                    eventPropertiesCopy = new JSONObject();
                                }
                            } else if (type == 0) {
                                JSONObject event = null;
                                try {
                                    event = new JSONObject(new String(payload.data));
                                } catch (Throwable t) {
                                    event = new JSONObject();
                                }
                                // Ids stored in the event are discarded in favour of the current
                                // identity, so an event recorded before a login is sent with the
                                // account id known at flush time.
                                event.remove("#distinct_id");
                                event.remove("#account_id");
                                String distinctId = configCopy.optString("#distinct_id");
                                String accountId = configCopy.optString("#account_id");
                                if (!TextUtils.isEmpty(distinctId)) {
                                    try {
                                        event.put("#distinct_id", distinctId);
                                    } catch (JSONException e) {
                                    }
                                }
                                if (!TextUtils.isEmpty(accountId)) {
                                    try {
                                        event.put("#account_id", accountId);
                                    } catch (JSONException e) {
                                    }
                                }
                                String eventType = event.optString("#type");
                                // Each user_* branch first updates userPropertiesCopy and skips
                                // any key already in the set-once store, so set-once values are
                                // never overwritten locally.
                                if (TextUtils.equals(eventType, "user_set")) {
                                    JSONObject properties = event.optJSONObject("properties");
                                    if (properties != null) {
                                        JSONObject userPropertiesBefore = EventFlusher.copyJson(userPropertiesCopy);
                                        Iterator keyIterator = properties.keys();
                                        while (keyIterator.hasNext()) {
                                            String key = (String) keyIterator.next();
                                            // Example: with set-once {"a":1} and user properties
                                            // {"a":1}, the update {"a":2,"b":3} only sets b. Since
                                            // b changed, the event is sent.
                                            if (!userOncePropertiesCopy.has(key)) {
                                                try {
                                                    userPropertiesCopy.put(key, properties.get(key));
                                                } catch (JSONException e) {
                                                }
                                            }
                                        }
                                        // The combined copy is compared with the state before this
                                        // event, so a user_set that changes something is sent.
                                        if (!EventFlusher.jsonEquals(userPropertiesBefore, userPropertiesCopy)) {
                                            unsentDataList.put(event);
                                        }
                                    }
                                } else if (TextUtils.equals(eventType, "user_setOnce")) {
                                    // A user_setOnce event is sent only if at least one of its
                                    // keys is new. Keys that are already stored keep their first
                                    // value, and repeats of them are dropped.
                                    JSONObject properties2 = event.optJSONObject("properties");
                                    if (properties2 != null) {
                                        Iterator keyIterator = properties2.keys();
                                        boolean hasProperties = false;
                                        while (keyIterator.hasNext()) {
                                            String key = (String) keyIterator.next();
                                            if (!userOncePropertiesCopy.has(key)) {
                                                try {
                                                    userOncePropertiesCopy.put(key, properties2.get(key));
                                                    hasProperties = true;
                                                } catch (JSONException e) {
                                                }
                                            }
                                        }
                                        if (hasProperties) {
                                            unsentDataList.put(event);
                                        }
                                    }
                                } else if (TextUtils.equals(eventType, "user_add")) {
                                    JSONObject properties3 = event.optJSONObject("properties");
                                    if (properties3 != null) {
                                        Iterator keyIterator = properties3.keys();
                                        while (keyIterator.hasNext()) {
                                            String key = (String) keyIterator.next();
                                            if (!userOncePropertiesCopy.has(key)) {
                                                // Missing or non-numeric values count as absent in
                                                // addNumbers. For example, stored 5 plus an added 2
                                                // gives 7, and an absent value plus 2 gives 2.
                                                Object userProperty = userPropertiesCopy.opt(key);
                                                try {
                                                    userPropertiesCopy.put(key, EventFlusher.addNumbers(userProperty, properties3.get(key)));
                                                } catch (JSONException e) {
                                                }
                                            }
                                        }
                                    }
                                    // Unlike user_set, user_add, user_del, user_unset and
                                    // user_append events are always sent, even when the local
                                    // state did not change.
                                    unsentDataList.put(event);
                                } else if (TextUtils.equals(eventType, "user_del")) {
                                    unsentDataList.put(event);
                                } else if (TextUtils.equals(eventType, "user_unset")) {
                                    JSONObject properties4 = event.optJSONObject("properties");
                                    if (properties4 != null) {
                                        Iterator keyIterator = properties4.keys();
                                        while (keyIterator.hasNext()) {
                                            String key = (String) keyIterator.next();
                                            if (!userOncePropertiesCopy.has(key)) {
                                                userPropertiesCopy.remove(key);
                                            }
                                        }
                                    }
                                    unsentDataList.put(event);
                                } else if (TextUtils.equals(eventType, "user_append")) {
                                    JSONObject properties5 = event.optJSONObject("properties");
                                    if (properties5 != null) {
                                        Iterator keyIterator = properties5.keys();
                                        while (keyIterator.hasNext()) {
                                            String key = (String) keyIterator.next();
                                            if (!userOncePropertiesCopy.has(key)) {
                                                // The array returned here is the one inside
                                                // userPropertiesCopy, so appending changes it in
                                                // place before the put.
                                                JSONArray userArray = userPropertiesCopy.optJSONArray(key);
                                                try {
                                                    // Throws when the value is not an array. The key is
                                                    // then skipped and the event is still sent.
                                                    JSONArray appendArray = properties5.getJSONArray(key);
                                                    if (userArray == null) {
                                                        userArray = new JSONArray();
                                                    }
                                                    for (int i = 0; i < appendArray.length(); i++) {
                                                        userArray.put(appendArray.get(i));
                                                    }
                                                    userPropertiesCopy.put(key, userArray);
                                                } catch (JSONException e) {
                                                }
                                            }
                                        }
                                    }
                                    unsentDataList.put(event);
                                } else if (TextUtils.equals(eventType, "track") || TextUtils.equals(eventType, "track_update") || TextUtils.equals(eventType, "track_overwrite")) {
                                    // Event types that match none of these branches are dropped
                                    // without being sent.
                                    if (TextUtils.equals(event.optString("#event_name"), "ta_app_install")) {
                                        // Only the first install event is sent.
                                        if (installReported || installEventReported) {
                                            // Skips only this record and goes on to the next one
                                            // in the batch. Its backlog file is still deleted
                                            // after a successful upload.
                                            continue;
                                        } else {
                                            installReported = true;
                                        }
                                    }
                                    try {
                                        // The event's own properties win over the common ones when
                                        // a key appears in both.
                                        event.put("properties", EventFlusher.mergeProperties(EventFlusher.this, event.optJSONObject("properties"), eventPropertiesCopy));
                                    } catch (JSONException e) {
                                    }
                                    unsentDataList.put(event);
                                }
                            }
                        } else {
                            break;
                        }
                    }
                    JSONObject requestBodyJson = new JSONObject();
                    try {
                        requestBodyJson.put("data", unsentDataList);
                        requestBodyJson.put("#app_id", EventFlusher.this.appId);
                        requestBodyJson.put("#flush_time", System.currentTimeMillis());
                    } catch (JSONException e) {
                        return;
                    }
                    // An empty data list counts as success without a request, so a batch whose
                    // records were all filtered out still has its files deleted and its state
                    // changes saved.
                    boolean uploadSuccess = EventFlusher.uploadBatch(EventFlusher.this, requestBodyJson.toString(), unsentDataList.length());
                    if (!uploadSuccess) {
                        return;
                    }
                    // Files go only after the server has accepted the batch. If the process dies
                    // between the upload and this step, the same records are sent again on the
                    // next pass.
                    FileLockHelper.LockHandle lockHandle3 = EventFlusher.this.storeLock.acquire();
                    try {
                        Objects.requireNonNull(EventFlusher.this);
                        Iterator fileIterator = batch.files.iterator();
                        while (fileIterator.hasNext()) {
                            File file = (File) fileIterator.next();
                            file.delete();
                        }
                    } finally {
                        lockHandle3.release();
                    }
                    // The flag is set only after a successful upload, so a failed upload lets the
                    // install event be retried.
                    if (installReported) {
                        try {
                            configCopy.put("install_event_reported", true);
                        } catch (JSONException e) {
                        }
                    }
                    // Each of the four state files is rewritten only if it changed. The in-memory
                    // original is then replaced, so the next batch starts from the saved state.
                    if (!EventFlusher.jsonEquals(configJson, configCopy)) {
                        EventFlusher.writeJson(EventFlusher.this.configFile, configCopy);
                        configJson = configCopy;
                    }
                    if (!EventFlusher.jsonEquals(eventPropertiesJson, eventPropertiesCopy)) {
                        EventFlusher.writeJson(EventFlusher.this.eventPropertiesFile, eventPropertiesCopy);
                        eventPropertiesJson = eventPropertiesCopy;
                    }
                    if (!EventFlusher.jsonEquals(userPropertiesJson, userPropertiesCopy)) {
                        EventFlusher.writeJson(EventFlusher.this.userPropertiesFile, userPropertiesCopy);
                        userPropertiesJson = userPropertiesCopy;
                    }
                    if (!EventFlusher.jsonEquals(userOncePropertiesJson, userOncePropertiesCopy)) {
                        EventFlusher.writeJson(EventFlusher.this.userOncePropertiesFile, userOncePropertiesCopy);
                        userOncePropertiesJson = userOncePropertiesCopy;
                    }
                }
            } finally {
                lockHandle1.release();
            }
        }
    };

    /**
     * Builds a new object instead of changing either input. For example, common {"a":1,"b":2}
     * merged with event {"b":9} gives {"a":1,"b":9}, and a null event object gives just the common
     * properties.
     */
    public static JSONObject mergeProperties(EventFlusher flusher, JSONObject properties, JSONObject commonProperties) {
        Objects.requireNonNull(flusher);
        JSONObject result = new JSONObject();
        Iterator it = commonProperties.keys();
        while (it.hasNext()) {
            String key = (String) it.next();
            try {
                result.put(key, commonProperties.get(key));
            } catch (JSONException e) {
            }
        }
        if (properties != null) {
            Iterator it2 = properties.keys();
            while (it2.hasNext()) {
                String key = (String) it2.next();
                try {
                    result.put(key, properties.get(key));
                } catch (JSONException e) {
                }
            }
        }
        return result;
    }

    /**
     * Does nothing when map already has a #distinct_id, so preferences are consulted only until an
     * id has been stored.
     */
    public static void fillIdentity(EventFlusher flusher, JSONObject map) {
        Objects.requireNonNull(flusher);
        if (!map.has("#distinct_id")) {
            // Falls back to the identity kept in shared preferences.
            SharedPreferences preferences = flusher.context.getSharedPreferences(androidx.activity.StringBuilders.withPrefix("com.thinkingdata.analyse").append(flusher.appId.replace(" ", "")).toString(), 4);
            String distinctId = preferences.getString("identifyID", null);
            if (!TextUtils.isEmpty(distinctId)) {
                try {
                    map.put("#distinct_id", distinctId);
                } catch (JSONException e) {
                }
            }
            String accountId = preferences.getString("loginID", null);
            if (!TextUtils.isEmpty(accountId)) {
                try {
                    map.put("#account_id", accountId);
                } catch (JSONException e) {
                }
            }
            // The mere presence of this fixed-name database marks the install event as already
            // reported, so no install event is sent.
            if (flusher.context.getDatabasePath("thinkingdata").exists()) {
                try {
                    map.put("install_event_reported", true);
                } catch (JSONException e) {
                }
            }
        }
    }

    /**
     * Returns true only when nothing needs to be sent, when the payload cannot be compressed, or
     * when the server answers HTTP 200 with a JSON body whose code is 0. Any other response, an
     * IOException or an unparsable body returns false.
     */
    public static boolean uploadBatch(EventFlusher flusher, String requestBodyJsonStr, int length) {
        Objects.requireNonNull(flusher);
        if (length == 0) {
            return true;
        }
        GZIPOutputStream gTmpByteStream = null;
        String encodedData;
        try {
            // The body is gzip-compressed and then passed through Base642.encode, and the result
            // is sent as text/plain.
            ByteArrayOutputStream sTmpByteStream = new ByteArrayOutputStream();
            gTmpByteStream = new GZIPOutputStream(sTmpByteStream);
            gTmpByteStream.write(requestBodyJsonStr.getBytes());
            gTmpByteStream.close();
            encodedData = new String(Base642.encode(sTmpByteStream.toByteArray()));
            gTmpByteStream.close();
        } catch (Throwable th) {
            try {
                if (gTmpByteStream != null) {
                    gTmpByteStream.close();
                }
                throw th;
            } catch (Throwable e) {
                e.printStackTrace();
                // A batch that cannot be compressed counts as sent.
                return true;
            }
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("TA-Integration-Type", "Java");
        headers.put("TA-Integration-Version", "1.0.2");
        // Tells the server how many events are in the data array.
        headers.put("TA-Integration-Count", Integer.toString(length));
        headers.put("TA-Integration-Extra", "Android");
        Pair response = null;
        String url = flusher.syncUrl;
        byte[] json = encodedData.getBytes();
        WeakHashMap<Call, NetworkClient.CallMetrics> metricsByCall = NetworkClient.metricsByCall;
        try {
            response = NetworkClient.post(url, headers, "text/plain", json, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The Pair holds the HTTP status first and the raw body bytes second. A null body counts
        // as a failure even with status 200.
        if (response != null && ((Integer) response.first).intValue() == 200 && response.second != null) {
            try {
                if (new JSONObject(new String((byte[]) response.second)).getInt("code") == 0) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * files lists every backlog file that was taken, including any that failed to decode. records
     * holds only the payloads that were read successfully.
     */
    public static final class FlushBatch {
        public ArrayList<File> files = new ArrayList<File>();
        public ArrayList<Payload> records = new ArrayList<Payload>();
    }

    /**
     * Returns null when there is nothing to send. Files are ordered by their numeric names, for
     * example "3", "10" and "x" give 3 then 10, and "x" is ignored because parseInt throws.
     */
    public static FlushBatch loadBatch(EventFlusher flusher) {
        BacklogWriter settings = flusher.settings;
        Objects.requireNonNull(settings);
        SparseArray<File> sortedMap = new SparseArray<>();
        File[] backlogFiles = settings.backlogDir.listFiles();
        if (backlogFiles != null) {
            for (File individualBacklog : backlogFiles) {
                try {
                    int key = Integer.parseInt(individualBacklog.getName());
                    // SparseArray keeps its keys in ascending order, so valueAt(i) goes from the
                    // lowest number to the highest. If two names parse to the same number, the
                    // later file replaces the earlier one.
                    sortedMap.put(key, individualBacklog);
                } catch (Throwable ignored) {
                }
            }
        }
        if (sortedMap.size() == 0) {
            return null;
        }
        FlushBatch batch = new FlushBatch();
        // Stops once 50 records have been read. Unreadable files do not count toward that limit.
        for (int i = 0; i < sortedMap.size() && batch.records.size() < 50; i++) {
            try {
                File f = sortedMap.valueAt(i);
                // The file is added before it is read, so a file that cannot be decoded is still
                // deleted after the next successful upload and does not block the queue.
                batch.files.add(f);
                Payload record = flusher.settings.readBacklog(f);
                batch.records.add(record);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        if (batch.files.isEmpty()) {
            return null;
        }
        return batch;
    }

    /**
     * AtomicFile writes to a new file and swaps it in on finishWrite. If writing fails, failWrite
     * throws the new data away and the previous contents remain, and errors are only logged.
     */
    public static void writeJson(File targetFile, JSONObject properties) {
        AtomicFile atomicFile = new AtomicFile(targetFile);
        try {
            FileOutputStream stream = atomicFile.startWrite();
            try {
                stream.write(properties.toString().getBytes());
                atomicFile.finishWrite(stream);
            } catch (Throwable t) {
                atomicFile.failWrite(stream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deep copy made by serialising and parsing again, so changes to the copy do not affect the
     * original.
     */
    public static JSONObject copyJson(JSONObject map) {
        try {
            return new JSONObject(map.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * NON_EXTENSIBLE mode reports a difference when either object has a key the other lacks, but
     * ignores array order, so {"a":[1,2]} equals {"a":[2,1]}. A comparison error counts as a
     * change.
     */
    public static boolean jsonEquals(JSONObject map, JSONObject map2) {
        try {
            JSONCompareResult result = new JSONCompareResult();
            new DefaultComparator(JSONCompareMode.NON_EXTENSIBLE).compareJSON("", map, map2, result);
            return result.passed();
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * A missing, unreadable or malformed file gives an empty object, so a first run starts from
     * empty state.
     */
    public static JSONObject readJson(File file) {
        AtomicFile atomicFile = new AtomicFile(file);
        try {
            return new JSONObject(new String(atomicFile.readFully()));
        } catch (Throwable t) {
            return new JSONObject();
        }
    }

    /**
     * Treats any non-number as absent: if both values are absent the result is 0, and if one is
     * absent the other is returned unchanged.
     */
    public static Number addNumbers(Object object, Object object2) {
        if (!(object instanceof Number)) {
            if (!(object2 instanceof Number)) {
                return 0;
            }
            return (Number) object2;
        } else if (!(object2 instanceof Number)) {
            return (Number) object;
        } else {
            Number n1 = (Number) object;
            Number n2 = (Number) object2;
            // The widest type present decides the sum, in the order Double, Float, Long, Integer,
            // Short, then byte. For example, Integer 3 plus Long 4 gives Long 7, and Integer 1
            // plus Double 0.5 gives Double 1.5.
            if ((object instanceof Double) || (object2 instanceof Double)) {
                return n2.doubleValue() + n1.doubleValue();
            }
            if ((object instanceof Float) || (object2 instanceof Float)) {
                return n2.floatValue() + n1.floatValue();
            }
            if ((object instanceof Long) || (object2 instanceof Long)) {
                return n2.longValue() + n1.longValue();
            }
            if ((object instanceof Integer) || (object2 instanceof Integer)) {
                return n2.intValue() + n1.intValue();
            }
            if ((object instanceof Short) || (object2 instanceof Short)) {
                // Java widens short and byte sums to int, so these two cases return an Integer,
                // not a Short or Byte.
                return n2.shortValue() + n1.shortValue();
            }
            return n2.byteValue() + n1.byteValue();
        }
    }
}
