/*
 * Adapter that holds one target object and, depending on which interface method is invoked, casts
 * it to a database, an analytics proxy, an RPC helper, a file manager activity or a pending call
 * and acts on it. Each method assumes the wrapper was built with the matching target type; a
 * mismatch fails with ClassCastException. then turns an RPC result bundle into a string or an
 * IOException.
 */
package androidx.room;

import analytics.AnalyticsDeferredProxy;
import analytics.AnalyticsListener;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import breadcrumbs.BreadcrumbHandler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;
import com.talvotro.hercules.filemanager.core.models.Medium;

import component.ComponentContainer;
import component.ComponentFactory;

import connector.AnalyticsConnector;

import events.BlockingEventLogger;
import events.DirectEventLogger;
import events.EventReceiver;

import inject.Deferred;
import inject.Provider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import listener.OnItemClickListener;
import listener.OnItemSelectListener;

import media.MediumListAdapter;

import messaging.MessagingStatics;
import messaging.Rpc;
import messaging.RpcCalls;

import app.tasks2.Continuation;
import tasks.OnCompleteListener;
import app.tasks2.Task;

/**
 * Shared callback target: each callback casts {@code target} to the type it works on.
 */
public final class CrashlyticsCallbackWrapper implements Function, Deferred.DeferredHandler, Continuation,
        OnItemClickListener, ComponentFactory, OnCompleteListener, OnItemSelectListener {
    public final Object target;

    public CrashlyticsCallbackWrapper(Object obj) {
        this.target = obj;
    }

    @Override
    public Object apply(Object supportSQLiteDatabase) {
        return RoomDatabase.do_((RoomDatabase) this.target, (SupportSQLiteDatabase) supportSQLiteDatabase);
    }

    @Override
    public void handle(Provider provider) {
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) this.target;
        Objects.requireNonNull(proxy);
        Log.isLoggable("FirebaseCrashlytics", 3);
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        DirectEventLogger directLogger = new DirectEventLogger(connector);
        AnalyticsListener listener = new AnalyticsListener();
        // Registration tries the "clx" origin first and falls back to "crash" only when the first
        // returns null; if both return null, no receiver or logger is set on the proxy.
        AnalyticsConnector.ConnectorHandle handle = connector.registerListener("clx", listener);
        if (handle == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            handle = connector.registerListener("crash", listener);
        }
        if (handle != null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            EventReceiver receiver = new EventReceiver();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            BlockingEventLogger blockingLogger = new BlockingEventLogger(directLogger);
            // Holding the proxy lock while copying its queued breadcrumb handlers and setting both
            // fields means code that also locks the proxy sees either none or all of these
            // changes.
            synchronized (proxy) {
                for (BreadcrumbHandler handler : (ArrayList<BreadcrumbHandler>) proxy.handlers) {
                    receiver.register(handler);
                }
                listener.receiver = receiver;
                listener.logger = blockingLogger;
                proxy.receiver = receiver;
                proxy.logger = blockingLogger;
            }
        }
    }

    @Override
    public Object then(Task task) {
        try {
            Objects.requireNonNull((Rpc) this.target);
            BaseBundle bundle = (Bundle) task.getResult(IOException.class);
            // A missing bundle counts as the service being unavailable.
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Lookup order is registration_id, then unregistered, then error. For example, a
            // bundle holding only error "RST" throws IOException("INSTANCE_ID_RESET"), one with
            // error "TIMEOUT" throws IOException("TIMEOUT"), and an empty bundle throws
            // SERVICE_NOT_AVAILABLE.
            String result = bundle.getString("registration_id");
            if (result == null) {
                result = bundle.getString("unregistered");
                if (result == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    bundle.toString();
                    new Throwable();
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Every Throwable, including the checked IOExceptions above, is rethrown unchanged
            // through sneakyThrow, since then does not declare IOException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onItemSelect(int position) {
        AlneLinFileManagerActivity activity = (AlneLinFileManagerActivity) this.target;
        int sharedState = AlneLinFileManagerActivity.sharedState;
        // Selection mode is switched on before the toggle, so selecting an item always enters the
        // mode; the selected set is then reported and the views refreshed, in that order.
        activity.setSelectionMode(true);
        MediumListAdapter adapter = activity.mediaAdapter;
        adapter.toggleSelect((Medium) adapter.getItem(position));
        activity.onSelectionChanged(activity.mediaAdapter.getSelectedItems());
        activity.refreshSelectionViews();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AlneLinFileManagerActivity activity = (AlneLinFileManagerActivity) this.target;
        Medium item = (Medium) activity.fileAdapter.getItem(position);
        // In selection mode a click toggles the item in fileAdapter and refreshes selection state;
        // otherwise it opens the item.
        if (activity.selectionMode) {
            activity.fileAdapter.toggleSelect(item);
            activity.onSelectionChanged(activity.fileAdapter.getSelectedItems());
            activity.refreshSelectionViews();
        } else {
            activity.openMedium(item);
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // Ignores the container and returns the same wrapped object on every call.
        return this.target;
    }

    @Override
    public void onComplete(Task task) {
        RpcCalls.PendingCall call = (RpcCalls.PendingCall) this.target;
        int mode = MessagingStatics.mode;
        // The task's outcome is not inspected; the pending call is finished whether the task
        // succeeded or failed.
        call.finish();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable propagates as it is; the declared
        // RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
