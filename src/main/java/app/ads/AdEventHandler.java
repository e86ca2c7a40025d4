/*
 * Reports an ad's dismiss, show and paid events on the Android main thread, and passes the show
 * and paid events on to the listeners held by the registry's AdsManager. notifyDismiss and
 * notifyShow each build a task. They run it at once when the caller is already on the main thread,
 * and otherwise post it to this Handler, which is bound to the main looper. Each task checks and
 * then sets its own flag on the enclosing handler, so its analytics event is reported at most once
 * per handler instance. The listener broadcast in ShowTask and PaidTask sits outside that flag
 * check.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.MideVexEventListener;

import java.util.ArrayList;
import java.util.Map;

import midevex.AdLifecycle;
import midevex.AdsRegistry;

public final class AdEventHandler extends Handler {

    public final MideVex ads;
    /**
     * Captured once so the notify methods can tell, by thread identity, whether the caller is
     * already on the main thread.
     */
    public final Thread mainThread;
    /**
     * Set by DismissTask on its first run, after which later runs skip both the listener call and
     * the event.
     */
    public boolean dismissed = false;
    /**
     * Set by ShowTask on its first run, so event_ad_show is reported at most once for this
     * handler.
     */
    public boolean shown = false;
    public AdLifecycle listener;
    /**
     * Set by PaidTask on its first run, so event_ad_paid is reported at most once for this
     * handler.
     */
    public boolean paid = false;

    public AdEventHandler(MideVex ads) {
        // Binding to the main looper makes every posted task run on the main thread.
        super(Looper.getMainLooper());
        this.ads = ads;
        this.mainThread = Looper.getMainLooper().getThread();
    }

    public final void notifyDismiss() {
        DismissTask task = new DismissTask();
        // On the main thread the task runs synchronously before the method returns; from any other
        // thread it is queued and runs later, so through these methods the flags are read and
        // written on the main thread.
        if (Thread.currentThread() == mainThread) {
            task.run();
        } else {
            this.post(task);
        }
    }

    public final void notifyShow() {
        ShowTask task = new ShowTask();
        if (Thread.currentThread() == mainThread) {
            task.run();
        } else {
            this.post(task);
        }
    }

    public final class DismissTask extends AdTask {
        @Override
        public void run() {
            if (!dismissed) {
                if (listener != null)
                    listener.onLoaded();
                AdEventHandler.this.dismissed = true;
                final AdsUtils.EventBuilder eb = createEvent("event_ad_dismiss");
                AdsUtils.addAdsFields(ads, eb);
                eb.report();
            }
        }
    }

    public final class ShowTask extends AdTask {
        @Override
        public void run() {
            if (!shown) {
                if (listener != null)
                    listener.onFailed();
                AdEventHandler.this.shown = true;
                final AdsUtils.EventBuilder eb = createEvent("event_ad_show");
                AdsUtils.addAdsFields(ads, eb);
                eb.report();
            }
            // Notify the registered listeners on a snapshot of the list
            AdsManager builder = AdsRegistry.reporter;
            // With no AdsManager in the registry no listener is called, while the event inside the
            // flag check above is reported as usual.
            if (builder != null) {
                ArrayList<MideVexEventListener> list;
                // Copying under the list's lock keeps listener code out of the lock and lets
                // listeners be added or removed during the loop without a
                // ConcurrentModificationException.
                synchronized (builder.listeners) {
                    list = new ArrayList<>(builder.listeners);
                }
                for (MideVexEventListener eventListener : list) {
                    // A throwing listener is only logged, so the remaining listeners in the
                    // snapshot are still called.
                    try {
                        eventListener.onAdShow();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public final class PaidTask extends AdTask {
        public final Stats parent;

        public PaidTask(Stats parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            // The broadcast below runs on every call, so running a PaidTask twice reports
            // event_ad_paid once but calls onAdPaid twice.
            if (!paid) {
                AdEventHandler.this.paid = true;
                final AdsUtils.EventBuilder eb = createEvent("event_ad_paid");
                AdsUtils.addAdsFields(ads, eb);
                eb.report();
            }
            // Notify the registered listeners on a snapshot of the list
            AdsManager builder = AdsRegistry.reporter;
            if (builder != null) {
                ArrayList<MideVexEventListener> list;
                synchronized (builder.listeners) {
                    list = new ArrayList<>(builder.listeners);
                }
                for (MideVexEventListener eventListener : list) {
                    try {
                        eventListener.onAdPaid();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Abstraction of an "ads" task with extras.
     */
    public static abstract class AdTask implements Runnable {
        public final Map<String, Object> extras = null;

        /**
         * Starts a builder named by the event and copies every entry of extras into it when extras
         * is non-null; callers then add the ad's fields and report it.
         */
        public final AdsUtils.EventBuilder createEvent(final String event) {
            AdsUtils.EventBuilder eb = new AdsUtils.EventBuilder(event);
            Map<String, Object> extras = this.extras;
            if (extras != null) {
                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                    eb.put(entry.getKey(), entry.getValue());
                }
            }
            return eb;
        }
    }
}
