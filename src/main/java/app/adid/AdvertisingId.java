/*
 * Keeps one advertising id per process in two volatile static fields and refreshes it from a bound
 * system service at most once a day. getAdvertisingId loads the cache from the "matrix"
 * preferences on first use. Once the stored retrieval time is more than a day old, it records the
 * current time and starts an AdvertisingIdTask thread, which calls queryAdvertisingId. That method
 * binds the service, receives the binder through an AdInfoConnection queue, and writes the id to
 * both the cache and preferences. Callers get whatever is cached, which can be "".
 */
package app.adid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.pending.MultiProcessPreferences2;
import app.prefs.PrefsManager;

/**
 * Class which contains logic for fetching GoogleAdvertisingID
 */

public final class AdvertisingId {
    /**
     * One day in milliseconds: 1000 × 60 × 60 × 24 = 86,400,000.
     */
    private static final long ADID_RETRIEVE_INTERVAL = 1000L * 60 * 60 * 24;
    private static final String FILE_MATRIX = "matrix";

    /**
     * Shared with the background query thread; volatile so an id written there is seen by the
     * caller waiting on the latch.
     */
    public static volatile String cachedGaid = "";
    /**
     * -1 means preferences have not been read yet in this process; after loading it holds the
     * stored time, or 0 when none was saved.
     */
    public static volatile long gaidRetrieveTime = -1L;

    /**
     * Retrieves Advertising ID if possible.
     * If it was not retrieved during the last day, starts a background thread which retrieves it
     * and waits up to 5 seconds for it when nothing is cached yet.
     *
     * @param context context
     * @return the cached Advertising ID, "" if none is known
     */
    @NonNull
    public static synchronized String getAdvertisingId(final Context context) {
        // Runs only on the first call in this process: once gaidRetrieveTime is 0 or more, this is
        // skipped even while the id stays empty.
        if (TextUtils.isEmpty(cachedGaid) && gaidRetrieveTime < 0) {
            MultiProcessPreferences2 preferences = (MultiProcessPreferences2) PrefsManager.getInstance(context).getPreferences(FILE_MATRIX);
            gaidRetrieveTime = preferences.getLong("key_gaid_retrieve_time", 0L);
            cachedGaid = preferences.getString("gaid", "");
        }

        long currTime = System.currentTimeMillis();
        // Example: a stored time of 0 makes the difference the whole current epoch time, far above
        // 86,400,000, so a first run queries; a time saved two hours ago does not.
        if (currTime - gaidRetrieveTime > ADID_RETRIEVE_INTERVAL) {
            MultiProcessPreferences2 preferences = (MultiProcessPreferences2) PrefsManager.getInstance(context).getPreferences(FILE_MATRIX);
            MultiProcessPreferences2.Editor editor = preferences.new Editor();
            // The time is saved before the query starts, so a query that times out is not repeated
            // until another day has passed.
            editor.putLongEntry("key_gaid_retrieve_time", currTime);
            editor.commitChanges();

            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new AdvertisingIdTask(context, latch)).start();

            // Wait for the background query when nothing is cached yet
            if (TextUtils.isEmpty(cachedGaid)) {
                try {
                    // Holds the class lock for at most 5 s; on timeout the still-empty cache is
                    // returned, and the task may fill it later. With a cached id the caller
                    // returns at once while the refresh runs.
                    latch.await(5000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException ignored) {
                    ignored.printStackTrace();
                }
            }
        }

        return cachedGaid;
    }

    /**
     * Retrieves Advertising ID if possible
     *
     * @param context context
     */
    public static void queryAdvertisingId(Context context, long timeoutMillis) throws RemoteException, InterruptedException {
        // The binder arrives through the ServiceConnection callback, which runs on the main
        // thread, so waiting for it there would block until the timeout.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Google Play Services info can't be accessed from the main thread");
        }

        AdInfoConnection connection = new AdInfoConnection(timeoutMillis);
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");

        if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            try {
                if (connection.bound) {
                    throw new IllegalStateException();
                }
                connection.bound = true;
                // Waits for onServiceConnected to queue the binder. A null after timeoutMillis
                // returns with the cache unchanged, and the finally block still unbinds.
                IBinder binder = connection.binders.poll(connection.timeoutMillis, TimeUnit.MILLISECONDS);
                if (binder == null) {
                    return;
                }

                // Transaction 1 returns the advertising id
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String gaid;
                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    binder.transact(1, data, reply, 0);
                    // Rethrows a failure reported by the remote side before the string is read.
                    reply.readException();
                    gaid = reply.readString();
                } finally {
                    // Parcels are returned to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }

                // Transaction 2 returns a flag that is read but not used
                Parcel flagData = Parcel.obtain();
                Parcel flagReply = Parcel.obtain();
                Boolean enabled;
                try {
                    flagData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    flagData.writeInt(1);
                    binder.transact(2, flagData, flagReply, 0);
                    flagReply.readException();
                    enabled = flagReply.readInt() != 0;
                } finally {
                    flagReply.recycle();
                    flagData.recycle();
                }

                if (enabled != null) {
                    enabled.booleanValue();
                }

                cachedGaid = gaid;
                // Save into storage
                MultiProcessPreferences2 preferences = (MultiProcessPreferences2) PrefsManager.getInstance(context).getPreferences(FILE_MATRIX);
                MultiProcessPreferences2.Editor editor = preferences.new Editor();
                editor.putStringEntry("gaid", cachedGaid);
                editor.commitChanges();
            } finally {
                // Runs on every path after a successful bind, including the timeout return and any
                // exception.
                context.unbindService(connection);
            }

        }
    }

    /**
     * Passes the binder from the service callback to the waiting query thread through a one-slot
     * queue.
     */
    public static final class AdInfoConnection implements ServiceConnection {
        public boolean bound = false;
        public long timeoutMillis;
        /**
         * Capacity 1: put blocks if a second binder arrives before the first is taken.
         */
        public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<IBinder>(1);

        public AdInfoConnection(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                this.binders.put(service);
            } catch (InterruptedException ignored) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    }
}
