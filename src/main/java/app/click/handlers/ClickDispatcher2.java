/*
 * Routes one click to one of several screens or dialogs. The action is chosen by the integer type
 * fixed at construction, and the stored target is cast to the class that action expects. Each
 * branch reads and writes fields of its target directly, so the caller must pair each type with a
 * target of the matching class. A mismatch surfaces only at click time, as a ClassCastException.
 * Type 0 notifies a dialog listener, types 1 to 7 each have their own case, and any other value
 * falls to the default branch.
 */
package app.click.handlers;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.measurement.internal.e0_2;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;
import com.talvotro.hercules.files.core.models.SelectItem;
import com.talvotro.hercules.files.ui.FileManagerDuplicateFileActivity;
import com.talvotro.hercules.files.ui.FileManagerPreviewActivity;
import com.talvotro.hercules.files.ui.PreviewPagerAdapter;
import com.talvotro.hercules.news.NewsActivity;
import com.talvotro.hercules.news.view.ScrollLayout;
import com.simplemobiletools.commons.dialogs.FilePickerDialog;
import com.simplemobiletools.commons.extensions.ActivityKt;
import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.commons.extensions.ResourcesKt;
import com.simplemobiletools.commons.views.MyFloatingActionButton;

import java.util.List;

import app.ui.binding.FileSelectBaseBinding;
import app.ui.binding.NewsBinding;
import app.dialog.DialogFragmentListener;
import app.dialog.ExitInterceptDialog;
import app.message.ModuleInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Receiver of the action; its runtime class must match what the branch for the current type
     * casts it to.
     */
    public final Object target;
    /**
     * Selects the branch in onClick: 0 is handled outside the switch, 1 to 7 have their own cases,
     * and every other value, including negatives, reaches default.
     */
    public final int type;

    /**
     * The argument order is target first, then type; neither is checked here, so a wrong pairing
     * shows up only when the view is clicked.
     */
    public ClickDispatcher2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // Used only by case 7; it starts true and is cleared when the favorites holder is not
        // VISIBLE.
        boolean favoritesVisible = true;
        if (i != 0) {
            // Stays null in case 4 when the adapter has no item list, which then makes the
            // following null check throw inside the try.
            SelectItem selectItem = null;
            switch (i) {
                case 1:
                    ExitInterceptDialog exitInterceptDialog = (ExitInterceptDialog) this.target;
                    int flag = ExitInterceptDialog.DEFAULT_FLAGS;
                    // dismissAllowingStateLoss lets the dialog close even after the host has saved
                    // its instance state, where a plain dismiss would throw.
                    exitInterceptDialog.dismissAllowingStateLoss();
                    return;
                case 2:
                    AlneLinFileManagerActivity alneLinActivity = (AlneLinFileManagerActivity) this.target;
                    int mode = AlneLinFileManagerActivity.defaultMode;
                    // Passing false switches selection mode off; this branch does nothing else.
                    alneLinActivity.setSelectionMode(false);
                    return;
                case 3:
                    FileManagerDuplicateFileActivity duplicateActivity = (FileManagerDuplicateFileActivity) this.target;
                    FileManagerDuplicateFileActivity.Companion duplicateCompanion = FileManagerDuplicateFileActivity.Companion;
                    Intrinsics.checkNotNullParameter(duplicateActivity, "this$0");
                    // Records only the cancel event, tagged with the activity's current file type;
                    // nothing is deleted or dismissed here.
                    coil.TrackingHelpers.trackEvent("event_file_delete_dialog_cancel", "type", duplicateActivity.fileType, null);
                    return;
                case 4:
                    FileManagerPreviewActivity previewActivity = (FileManagerPreviewActivity) this.target;
                    FileManagerPreviewActivity.Companion previewCompanion = FileManagerPreviewActivity.Companion;
                    Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                    // A null adapter, a null item list or a pager position outside the list each
                    // throws inside this block; the exception is caught and printed, so the click
                    // has no effect beyond the steps already done.
                    try {
                        PreviewPagerAdapter adapter = previewActivity.adapter;
                        Intrinsics.checkNotNull(adapter);
                        int position = previewActivity.binding.viewPager.getCurrentItem();
                        List<SelectItem> items = adapter.items;
                        if (items != null) {
                            selectItem = items.get(position);
                        }
                        Intrinsics.checkNotNull(selectItem);
                        // The current value is read once so the item and the binding receive the
                        // same inverted value; for example, an unchecked item becomes checked and
                        // the binding shows selected.
                        boolean checked = selectItem.getChecked();
                        selectItem.setChecked(!checked);
                        FileSelectBaseBinding selectBinding = previewActivity.binding;
                        Intrinsics.checkNotNull(selectBinding);
                        selectBinding.setSelected(!checked);
                        // Runs after both the model and the binding have changed, so the summary
                        // is computed from the new state.
                        previewActivity.updateSummary();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                case 5:
                    NewsActivity newsActivity = (NewsActivity) this.target;
                    int entryType = NewsActivity.entryType;
                    Intrinsics.checkNotNullParameter(newsActivity, "this$0");
                    // Every read of binding is checked separately; an uninitialized binding raises
                    // an uninitialized-property exception instead of a plain null pointer error.
                    NewsBinding newsBinding = newsActivity.binding;
                    if (newsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Three outcomes by scroll status: OPENED or CLOSED moves the panel to EXIT,
                    // EXIT moves it back to open and reopens the news, and any other status
                    // ignores the click.
                    if (newsBinding.scrollLayout.getCurrentStatus() != ScrollLayout.Status.OPENED) {
                        NewsBinding closedCheckBinding = newsActivity.binding;
                        if (closedCheckBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (closedCheckBinding.scrollLayout.getCurrentStatus() != ScrollLayout.Status.CLOSED) {
                            NewsBinding exitCheckBinding = newsActivity.binding;
                            if (exitCheckBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (exitCheckBinding.scrollLayout.getCurrentStatus() == ScrollLayout.Status.EXIT) {
                                NewsBinding titleBinding = newsActivity.binding;
                                if (titleBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                titleBinding.titleView.setText(R.string.news_web_list_title);
                                // The source is recorded before scrollToOpen and openNews run.
                                newsActivity.clickSource = "user_click";
                                NewsBinding openBinding = newsActivity.binding;
                                if (openBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                openBinding.scrollLayout.scrollToOpen();
                                // The news item comes from the launching intent under the key
                                // newsInfo; when it is absent, the panel still opens but openNews
                                // is skipped.
                                ModuleInfo newsInfo = (ModuleInfo) newsActivity.getIntent().getParcelableExtra("newsInfo");
                                if (newsInfo != null) {
                                    newsActivity.openNews(newsInfo, "recom");
                                }
                                return;
                            }
                            return;
                        }
                    }
                    // Reached only when the status is OPENED or CLOSED.
                    NewsBinding listTitleBinding = newsActivity.binding;
                    if (listTitleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listTitleBinding.titleView.setText(R.string.news_web_list_title);
                    NewsBinding exitBinding = newsActivity.binding;
                    if (exitBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    exitBinding.scrollLayout.scrollToExit();
                    return;
                case 6:
                    com.simplemobiletools.commons.activities.AboutActivity commonsActivity = (com.simplemobiletools.commons.activities.AboutActivity) this.target;
                    int commonsFlag = com.simplemobiletools.commons.activities.AboutActivity.transient_;
                    Intrinsics.checkNotNullParameter(commonsActivity, "this$0");
                    // The web address is the fallback; it is replaced only if the package lookup
                    // below succeeds.
                    String url = "https://www.facebook.com/simplemobiletools";
                    try {
                        // Used only as a presence probe; the returned package info is discarded.
                        commonsActivity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                        url = "fb://page/150270895341774";
                    } catch (Exception e) {
                        // Facebook app not installed; the web link is used instead
                    }
                    // Receives whichever address survived the probe.
                    ActivityKt.while_(commonsActivity, url);
                    return;
                case 7:
                    FilePickerDialog filePickerDialog = (FilePickerDialog) this.target;
                    Intrinsics.checkNotNullParameter(filePickerDialog, "this$0");
                    View findViewById = (RelativeLayout) filePickerDialog.mDialogView.findViewById(R.id.filepicker_favorites_holder);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "mDialogView.filepicker_favorites_holder");
                    // 0 is View.VISIBLE, so any other visibility, such as GONE or INVISIBLE,
                    // counts as hidden.
                    if (findViewById.getVisibility() != 0) {
                        favoritesVisible = false;
                    }
                    // With favorites showing, the dialog switches back to the file list and the
                    // button shows a star; otherwise it shows favorites and the button shows a
                    // folder, so the icon names the view a next click would open.
                    if (favoritesVisible) {
                        View view2 = filePickerDialog.mDialogView;
                        View findViewById2 = (RelativeLayout) view2.findViewById(R.id.filepicker_favorites_holder);
                        Intrinsics.checkNotNullExpressionValue(findViewById2, "filepicker_favorites_holder");
                        // 8 is View.GONE, so the hidden holder also gives up its layout space.
                        findViewById2.setVisibility(8);
                        View findViewById3 = (RelativeLayout) view2.findViewById(R.id.filepicker_files_holder);
                        Intrinsics.checkNotNullExpressionValue(findViewById3, "filepicker_files_holder");
                        findViewById3.setVisibility(0);
                        Resources resources = filePickerDialog.activity.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
                        // The icon is tinted with contrastColor of the value returned by
                        // ContextKt.else_ for the activity, the same tint the folder branch uses.
                        Drawable starDrawable = ResourcesKt.getColoredDrawable(resources, R.drawable.ic_star_vector, coil.network.ViewHelpers.contrastColor(ContextKt.else_(filePickerDialog.activity)));
                        ((MyFloatingActionButton) view2.findViewById(R.id.filepicker_fab_show_favorites)).setImageDrawable(starDrawable);
                        return;
                    }
                    // Favorites were hidden: show them and hide the file list.
                    View view3 = filePickerDialog.mDialogView;
                    View findViewById5 = (RelativeLayout) view3.findViewById(R.id.filepicker_favorites_holder);
                    Intrinsics.checkNotNullExpressionValue(findViewById5, "filepicker_favorites_holder");
                    findViewById5.setVisibility(0);
                    View findViewById6 = (RelativeLayout) view3.findViewById(R.id.filepicker_files_holder);
                    Intrinsics.checkNotNullExpressionValue(findViewById6, "filepicker_files_holder");
                    findViewById6.setVisibility(8);
                    Resources resources2 = filePickerDialog.activity.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources2, "activity.resources");
                    Drawable folderDrawable = ResourcesKt.getColoredDrawable(resources2, R.drawable.ic_folder_vector, coil.network.ViewHelpers.contrastColor(ContextKt.else_(filePickerDialog.activity)));
                    ((MyFloatingActionButton) view3.findViewById(R.id.filepicker_fab_show_favorites)).setImageDrawable(folderDrawable);
                    return;
                default:
                    // Any type outside 0 to 7 lands here, so a wrong type paired with some other
                    // target fails on this cast.
                    e0_2 measurementTarget = (e0_2) this.target;
                    Intrinsics.checkNotNullParameter(measurementTarget, "this$0");
                    measurementTarget.do_(true);
                    return;
            }
        } else {
            // Type 0 has its own branch outside the switch; with no listener attached, the click
            // does nothing.
            PermissionDialogFragment permissionDialog = (PermissionDialogFragment) this.target;
            DialogFragmentListener listener = permissionDialog.listener;
            if (listener != null) {
                listener.onDialogDismissed(permissionDialog);
            }
        }
    }
}
