/*
 * Handles events from eight unrelated sources with one class: cleanup of the event log tables,
 * item clicks on the result screen, policy updates forwarded to the tracker, the rating prompt,
 * storage tasks, file manager child clicks, activity results and content committed by a keyboard.
 * A caller builds one instance around a single target and hands it to exactly one API, which then
 * calls the matching override. No override calls another, and the only state is the target fixed
 * at construction. Several methods hand their work straight to a static method or to the target
 * itself.
 */
package androidx.activity.result;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import app.bootstrap.Bootstrap;

import kotlin.jvm.functions.Function1;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenralix.matrix.SystemInfo;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.main.file.FileManagerFragment;
import com.talvotro.hercules.main.AlneLinMainActivity;
import com.talvotro.hercules.result.FinishActivityType;
import com.talvotro.hercules.result.ResultFunctionInfo;
import com.talvotro.hercules.result.ResultMultiTypeAdapter;
import com.talvotro.hercules.result.AlneLinResultActivityV2;

import config.StoreSettings;

import java.util.HashMap;
import java.util.Objects;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.json.JSONObject;

import policy.ui.PolicyCallback;

import kotlin.jvm.internal.Intrinsics;

import app.rating.CommentDialogFragment;
import app.rating.FiveStarHelper;

import storage.EventStore;
import storage.StorageAction;

import app.task.TaskRunner;

import app.tracker.TrackerImpl;

import util.ArrayHelper;

/**
 * One object serves many callback interfaces. Each method casts target to the type it expects, so
 * only the method matching the wrapped object may be invoked; any other throws a
 * ClassCastException.
 */
public final class MergedCallback implements ActivityResultCallback, TaskRunner.Task, OnItemChildClickListener, OnItemClickListener, InputConnectionCompat.OnCommitContentListener, EventStore.DatabaseFunction, PolicyCallback, FiveStarHelper.ShowCallback {
    /**
     * Fixed at construction; its runtime type decides which of the overrides can run without a
     * cast failure.
     */
    public final Object target;

    @Override // storage.EventStore.DatabaseFunction
    public Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        StoreSettings settings = EventStore.SETTINGS;
        Objects.requireNonNull(eventStore);
        // Empties log_event_dropped first, then stamps last_metrics_upload_ms with the store
        // clock's current time. The time is concatenated straight into the SQL, so a clock value
        // of 12345 produces "SET last_metrics_upload_ms=12345". The function returns null.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
        return null;
    }

    @Override // listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        AlneLinResultActivityV2 alneLinResultActivityV2 = (AlneLinResultActivityV2) this.target;
        AlneLinResultActivityV2.Launcher launcher = AlneLinResultActivityV2.launcher;
        Intrinsics.checkNotNullParameter(alneLinResultActivityV2, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // The item at position i comes from headerAdapter. A ResultFunctionInfo starts the clean
        // action for its function with "finish" and true. A ResultMultiTypeAdapter.Companion item
        // closes the screen. Items of any other type are ignored.
        Object item = alneLinResultActivityV2.headerAdapter.getItem(i);
        if (item instanceof ResultFunctionInfo) {
            ResultFunctionInfo resultFunctionInfo = (ResultFunctionInfo) item;
            alneLinResultActivityV2.onCleanClick(resultFunctionInfo.function, "finish", true);
        }
        if (item instanceof ResultMultiTypeAdapter.Companion) {
            // The finish type is set to BTN_CLOSE before finish() is called, so it is already in
            // place when the activity finishes.
            alneLinResultActivityV2.finishType = FinishActivityType.BTN_CLOSE;
            AlneLinMainActivity.start(alneLinResultActivityV2, Boolean.FALSE);
            alneLinResultActivityV2.finish();
        }
    }

    @Override // policy.ui.PolicyCallback
    public void onPolicyUpdate(String str, JSONObject jSONObject) {
        MApp mApp = (MApp) this.target;
        MApp.Companion companion = MApp.Companion;
        Intrinsics.checkNotNullParameter(mApp, "this$0");
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            // If jsonToMap throws, putAll never runs, and the event is still tracked under str
            // with an empty map.
            hashMap.putAll(ArrayHelper.jsonToMap(jSONObject));
        } catch (Exception unused) {
        }
        ((TrackerImpl) Bootstrap.getTracker(mApp)).track(str, hashMap);
    }

    @Override // app.rating.FiveStarHelper.ShowCallback
    public void show() {
        AlneLinResultActivityV2 alneLinResultActivityV2 = (AlneLinResultActivityV2) this.target;
        AlneLinResultActivityV2.Launcher launcher = AlneLinResultActivityV2.launcher;
        Intrinsics.checkNotNullParameter(alneLinResultActivityV2, "this$0");
        // The comment dialog appears only when SystemInfo.class_ returns true for this activity;
        // otherwise show() does nothing.
        if (SystemInfo.class_(alneLinResultActivityV2)) {
            CommentDialogFragment.showCommentDialog(alneLinResultActivityV2.getSupportFragmentManager());
        }
    }

    public MergedCallback(Object obj) {
        this.target = obj;
    }

    @Override // app.task.TaskRunner.Task
    public Object execute() {
        StorageAction storageAction = (StorageAction) this.target;
        // Whatever perform() returns becomes the task's result unchanged.
        return storageAction.perform();
    }

    @Override // listener.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Delegates to a static method on FileManagerFragment, passing the fragment as its first
        // argument.
        FileManagerFragment.onItemChildClick((FileManagerFragment) this.target, baseQuickAdapter, view, i);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // activity-ktx's own callback lambda: hands the result to the Kotlin function.
        ((Function1) this.target).invoke(obj);
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // AndroidX Core's own listener lambda (private there): the committed content goes to the
        // view as a receive-content payload; true when the view took it.
        Bundle extras = bundle;
        // Read permission is requested only when the input method set the grant flag. If
        // requestPermission throws, the method returns false and the content is refused.
        if ((i & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat.requestPermission();
            } catch (Exception e) {
                return false;
            }
            // Copies the extras so the caller's bundle is never modified. The wrapped
            // InputContentInfo then goes in under the key that receivers look up.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (android.os.Parcelable) inputContentInfoCompat.unwrap());
        }
        // Builds a clip with the content's description and its URI as the single item.
        android.content.ClipData clip = new android.content.ClipData(inputContentInfoCompat.getDescription(),
                new android.content.ClipData.Item(inputContentInfoCompat.getContentUri()));
        androidx.core.view.ContentInfoCompat payload = new androidx.core.view.ContentInfoCompat.Builder(clip,
                androidx.core.view.ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(inputContentInfoCompat.getLinkUri()).setExtras(extras).build();
        // performReceiveContent returns the part of the payload the view did not consume; null
        // means the view took all of it, which yields true.
        return androidx.core.view.ViewCompat.performReceiveContent((View) this.target, payload) == null;
    }
}
