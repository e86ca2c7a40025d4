package app.storage;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvotro.hercules.filemanager.activity.AlneLinDuplicateFilesDetailActivity;
import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;
import com.talvotro.hercules.filemanager.core.models.DuplicateFile;
import com.talvotro.hercules.result.ResultMultiTypeAdapter;
import com.talvotro.hercules.result.AlneLinResultActivity;
import com.talvotro.hercules.result.AlneLinResultActivityV2;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import midevex.ViewAd;

import java.util.Objects;

/**
 * One listener serves two callbacks, and each casts host to a different activity. For onItemClick
 * it must be a AlneLinFileManagerActivity, and for onResultReady a AlneLinResultActivityV2.
 * Any other host throws ClassCastException.
 */
public final class DuplicateFileListener implements OnItemClickListener, AlneLinResultActivity.ResultCallback {
    /* The activity this listener works on; its type depends on which callback is invoked. */
    public final Object host;

    public DuplicateFileListener(Object host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        AlneLinFileManagerActivity alneLinFileManagerActivity = (AlneLinFileManagerActivity) this.host;
        DuplicateFile duplicateFile = (DuplicateFile) alneLinFileManagerActivity.duplicateFilesAdapter.getItem(i);
        // In selection mode a tap only toggles the item and refreshes the count and the confirm
        // button. It does not open the detail screen.
        if (alneLinFileManagerActivity.selectionMode) {
            alneLinFileManagerActivity.duplicateFilesAdapter.toggleSelection(duplicateFile);
            alneLinFileManagerActivity.updateSelectedCount(alneLinFileManagerActivity.duplicateFilesAdapter.calculateTotalSize());
            alneLinFileManagerActivity.updateConfirmButton();
            return;
        }
        Intent intent = new Intent(alneLinFileManagerActivity, AlneLinDuplicateFilesDetailActivity.class);
        intent.putExtra("medium", duplicateFile);
        // setFlags replaces every flag already on the intent rather than adding to it.
        intent.setFlags(67108864);
        // Any result from the detail screen comes back tagged with request code 1086.
        alneLinFileManagerActivity.startActivityForResult(intent, 1086);
    }

    @Override
    public final void onResultReady(ViewAd viewAd) {
        AlneLinResultActivityV2 alneLinResultActivityV2 = (AlneLinResultActivityV2) this.host;
        AlneLinResultActivityV2.Launcher launcher = AlneLinResultActivityV2.launcher;
        Intrinsics.checkNotNullParameter(alneLinResultActivityV2, "this$0");
        ResultMultiTypeAdapter resultMultiTypeAdapter = alneLinResultActivityV2.headerAdapter;
        // Throws NullPointerException if headerAdapter has not been set yet.
        Objects.requireNonNull(resultMultiTypeAdapter);
        // With zero or one item the ad is appended. Only with two or more items does it go in at
        // index 1.
        if (resultMultiTypeAdapter.items.isEmpty()) {
            resultMultiTypeAdapter.addAd(viewAd);
        } else if (resultMultiTypeAdapter.items.size() >= 2) {
            // Insert the ad as the second item, shifted by one when a header is shown.
            resultMultiTypeAdapter.items.add(1, viewAd);
            resultMultiTypeAdapter.notifyItemInserted(resultMultiTypeAdapter.hasHeader() ? 2 : 1);
            // The ad's position is given as an index into items, so it is not shifted for the
            // header.
            resultMultiTypeAdapter.refreshAdPosition(1);
        } else {
            resultMultiTypeAdapter.addAd(viewAd);
        }
    }
}
