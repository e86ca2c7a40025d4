/*
 * Runnable that performs one of several deferred steps picked by kind, with the target cast to the
 * type that step needs. Kind 0 shows a progress bar. Kind 1 sends a finished Lottie result to its
 * success or failure listeners. Kind 2 loads attribution flags from a cached file or the network
 * and reports them through a handler. Kind 3 schedules the analyzing screen's exit so that it
 * stays up about five seconds, and kind 4 ends the file manager's clean-up. Any other kind
 * advances a ticking task and marks it timed out at its limit.
 */
package androidx.core.widget;

import android.text.TextUtils;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;
import com.zenralix.attribute.AttributeStorage;
import com.zenralix.attribute.AttributionHelper;
import com.zenralix.matrix.SystemInfo;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.filemanager.activity.AlneLinFileAnalyzingActivity;
import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;
import com.talvotro.hercules.filemanager.core.control.FileDataProvider;
import com.talvotro.hercules.utils.ToastUtils;

import app.pending.FileLockHelper;
import app.proto2.BoolKeywordMessage;
import app.proto2.SingleStringMessage;
import app.network.NetworkClient;
import kotlin.jvm.internal.Intrinsics;

import app.nano.ProtoMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class DeferredStepRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredStepRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ContentLoadingProgressBar) this.target).show();
                return;
            case 1:
                LottieTask lottieTask = (LottieTask) this.target;
                // new_ holds the task's result; while it is null, no listener is called.
                LottieResult result = lottieTask.new_;
                if (result != null) {
                    Object value = result.getValue();
                    if (value != null) {
                        synchronized (lottieTask) {
                            // The listeners are copied under the task's lock, so a listener that
                            // adds or removes listeners inside onResult does not disturb this
                            // loop.
                            Iterator iterator = new ArrayList(lottieTask.do_).iterator();
                            while (iterator.hasNext()) {
                                ((LottieListener) iterator.next()).onResult(value);
                            }
                        }
                    } else {
                        // A result whose value is null counts as a failure, and its exception goes
                        // to the if_ listeners; when none are registered, the exception is only
                        // logged.
                        Throwable exception = result.getException();
                        synchronized (lottieTask) {
                            ArrayList arrayList = new ArrayList(lottieTask.if_);
                            if (arrayList.isEmpty()) {
                                com.airbnb.lottie.utils.Logger.warning("Lottie encountered an error but no failure listener was added:", exception);
                            } else {
                                Iterator iterator = arrayList.iterator();
                                while (iterator.hasNext()) {
                                    ((LottieListener) iterator.next()).onResult(exception);
                                }
                            }
                        }
                    }
                }
                return;
            case 2:
                AttributionHelper attributionHelper = (AttributionHelper) this.target;
                // The file lock is held across the read, the network call and the write-back, and
                // it is released before any handler message is sent.
                FileLockHelper.LockHandle lockHandle = attributionHelper.fileLock.acquire();
                BoolKeywordMessage boolKeywordMessage = null;
                try {
                    File fileStreamPath = attributionHelper.context.getFileStreamPath("alive_attribution");
                    // The buffer is sized from the file length; a missing file reports length 0,
                    // and the FileInputStream constructor then throws, which lands in the catch
                    // below.
                    byte[] array = ByteBuffer.allocate((int) fileStreamPath.length()).array();
                    FileInputStream fileInputStream = new FileInputStream(fileStreamPath);
                    try {
                        fileInputStream.read(array);
                    } finally {
                        fileInputStream.close();
                    }
                    boolKeywordMessage = new BoolKeywordMessage();
                    // Any read or parse failure leaves the message null, so the network path below
                    // runs.
                    ProtoMessage.mergeFrom(boolKeywordMessage, array);
                } catch (Throwable e) {
                    e.printStackTrace();
                    boolKeywordMessage = null;
                }
                if (boolKeywordMessage == null) {
                    // With no cached message, the defaults reflect whether primaryValue and
                    // secondaryValue are non-empty, and a successful reply with a body replaces
                    // them.
                    boolKeywordMessage = new BoolKeywordMessage();
                    boolKeywordMessage.hasPrimaryValue = !TextUtils.isEmpty(attributionHelper.primaryValue);
                    boolKeywordMessage.hasSecondaryValue = !TextUtils.isEmpty(attributionHelper.secondaryValue);
                    SingleStringMessage singleStringMessage = new SingleStringMessage();
                    singleStringMessage.identifier = attributionHelper.clientInfo.id;
                    try {
                        // A failed call, or one with no body, keeps the local defaults, and those
                        // defaults are still written to the cache, so later runs read the file
                        // instead of calling again.
                        NetworkClient.ApiResponse ApiResponse = NetworkClient.execute(attributionHelper.context, attributionHelper.endpoint, singleStringMessage, BoolKeywordMessage.class);
                        if (ApiResponse.isSuccess() && ApiResponse.body != null)
                            boolKeywordMessage = (BoolKeywordMessage) ApiResponse.body;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    try {
                        File fileStreamPath2 = attributionHelper.context.getFileStreamPath("alive_attribution");
                        byte[] bytes = ProtoMessage.toByteArray(boolKeywordMessage);
                        FileOutputStream fileOutputStream = new FileOutputStream(fileStreamPath2);
                        try {
                            fileOutputStream.write(bytes);
                        } finally {
                            fileOutputStream.close();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                lockHandle.release();
                // With neither flag set, only a what-4 message carrying the media source is sent.
                // Otherwise 8 is sent for the secondary flag and 7 for the primary, with 8 first
                // when both are set.
                if (!boolKeywordMessage.hasSecondaryValue && !boolKeywordMessage.hasPrimaryValue) {
                    AttributeStorage.Attribute attribute = new AttributeStorage.Attribute();
                    attribute.mediaSource = boolKeywordMessage.mediaSource;
                    attributionHelper.handler.obtainMessage(4, attribute).sendToTarget();
                    return;
                }
                if (boolKeywordMessage.hasSecondaryValue) {
                    attributionHelper.handler.sendEmptyMessage(8);
                }
                if (boolKeywordMessage.hasPrimaryValue) {
                    attributionHelper.handler.sendEmptyMessage(7);
                    return;
                }
                return;
            case 3:
                AlneLinFileAnalyzingActivity alneLinFileAnalyzingActivity = 
                    (AlneLinFileAnalyzingActivity) this.target;
                int defaultFlag = AlneLinFileAnalyzingActivity.defaultFlag;
                Objects.requireNonNull(alneLinFileAnalyzingActivity);
                FileDataProvider.Companion.getInstance();
                // The exit is scheduled only while SystemInfo.isActivityAlive accepts the
                // activity.
                if (SystemInfo.isActivityAlive(alneLinFileAnalyzingActivity)) {
                    // The delay is 5000 minus the time since startTime, so a start 1200 ms ago
                    // gives 3800 ms. After more than 5000 ms the delay is negative, and Handler
                    // treats that as zero.
                    alneLinFileAnalyzingActivity.binding.getRoot().postDelayed(
                        new AnalysisExitRunnable(alneLinFileAnalyzingActivity, 5), 
                        5000 - Math.abs(System.currentTimeMillis() - 
                            alneLinFileAnalyzingActivity.startTime));
                }
                return;
            case 4:
                AlneLinFileManagerActivity alneLinFileManagerActivity = (
                    AlneLinFileManagerActivity) this.target;
                int defaultMode = AlneLinFileManagerActivity.defaultMode;
                Objects.requireNonNull(alneLinFileManagerActivity);
                if (SystemInfo.isActivityAlive(alneLinFileManagerActivity)) {
                    // The toast and the big-file load happen here, and the DispatchRunnable of
                    // kind 1 is posted to the root view, so it runs on a later pass of the main
                    // queue, after this step returns.
                    ToastUtils.showToast(alneLinFileManagerActivity, 
                        R.string.smart_clean_file_manager_done);
                    FileDataProvider.Companion.getInstance().loadBigDataFile();
                    alneLinFileManagerActivity.binding.getRoot().post(
                        new com.zenralix.attribute.DispatchRunnable(alneLinFileManagerActivity, 1));
                }
                return;
            default:
                com.simplemobiletools.commons.asynctasks.TickingTask 
                task = 
                (com.simplemobiletools.commons.asynctasks.TickingTask) this.target;
                int returnValue = com.simplemobiletools.commons.asynctasks.TickingTask.return_;
                Intrinsics.checkNotNullParameter(task, "this$0");
                // tick runs before the check, so any change it makes to elapsedMillis is seen by
                // the comparison below.
                task.tick();
                // Integer division: an elapsedMillis of 2999 counts as 2 when compared with
                // limitSeconds, and timedOut is set once it reaches limitSeconds.
                if (task.elapsedMillis / 1000 >= 
                    task.limitSeconds) {
                    // This step only sets timedOut; it never clears it, and it returns without
                    // stopping the task.
                    task.timedOut = true;
                    return;
                }
        }
    }
}
