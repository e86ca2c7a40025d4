/*
 * Feeds the result screen's RecyclerView from one mixed list, items, whose rows are function
 * shortcuts, a deep-clean entry, a header, a back button, an antivirus file group, a battery row
 * and ads. getItemViewType maps each object to a type code, onCreateViewHolder inflates the
 * binding for that code, and onBindViewHolder fills the row and wires its clicks. Function and
 * deep-clean clicks reach the activity through loadCallback or depthCleanListener and either
 * finish with a function or first show the all-files permission dialog. Only addItem and an ad's
 * onLoaded callback notify the adapter themselves.
 */
package com.talvotro.hercules.result;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.antivirus.VirusBean;
import com.talvotro.hercules.antivirus.VirusResultHeaderAdapter;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.utils.StoragePermissionUtils;

import midevex.AdLifecycle;
import midevex.ViewAd;
import app.ui.binding.TextImageBinding;
import app.ui.binding.IconTitleBinding;
import app.ui.binding.BaseItemBinding;
import app.ui.binding.LinearRootBinding;
import app.ui.binding.FrameBindingBase;
import app.ui.binding.TextBindingBase;
import app.ui.binding.VirusHeaderBinding;
import app.dialog.AllFilesPermissionDialog;

import java.util.ArrayList;

public final class AlneLinResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type codes 1001 to 1007 only need to differ from each other; TYPE_AD is also the fallback
     * for any item that no other check matches.
     */
    private static final int TYPE_AD = 1002;
    private static final int TYPE_FUNCTION_RESULT = 1001;
    /**
     * Shared by every adapter callback, and its indices are the adapter positions, so any direct
     * change to it needs a matching notify call.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    public final LayoutInflater inflater;
    /**
     * The click handlers cast these to the handler classes that hold the activity, so a listener
     * of any other class makes a click throw ClassCastException.
     */
    public ResultActionListener loadCallback;
    public DepthCleanListener depthCleanListener;


    /**
     * Only the inflater is kept from the context, and every view holder is inflated with it.
     */
    public AlneLinResultAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Shifts later rows down; position must be from 0 to items.size() or ArrayList throws
     * IndexOutOfBoundsException. For example, with 3 items, addItem(ad, 1) puts the ad at row 1
     * and old rows 1 and 2 move to 2 and 3.
     */
    public void addItem(ViewAd newItem, int position) {
        items.add(position, newItem);
        notifyItemInserted(position);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof com.talvotro.hercules.result.ResultFunctionInfo) {
            return TYPE_FUNCTION_RESULT;
        } else if (item instanceof DeepCleanItem) {
            return TYPE_DEFAULT_DEEP_CLEAN;
        } else if (item instanceof HeaderItem) {
            return TYPE_DEFAULT_HEADER;
        } else if (item instanceof BackItem) {
            return TYPE_DEFAULT_BACK;
        } else if (item instanceof com.talvotro.hercules.result.AlneLinResultAdapter.AntivirusGroupItem) {
            return TYPE_ANTIVIRUS_FILE;
        } else if (item == AlneLinFunction.BATTERY_LIFE_OPTIMIZATION) {
            return TYPE_BATTERY_OPT;
        }
        return TYPE_AD;
    }

    private static final int TYPE_DEFAULT_HEADER = 1003;
    private static final int TYPE_DEFAULT_DEEP_CLEAN = 1004;
    private static final int TYPE_BATTERY_OPT = 1005;
    private static final int TYPE_DEFAULT_BACK = 1006;
    private static final int TYPE_ANTIVIRUS_FILE = 1007;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof com.talvotro.hercules.result.ResultFunctionInfo && holder instanceof FunctionViewHolder) {
            final FunctionViewHolder viewHolder = (FunctionViewHolder) holder;
            // Captured by the click listener, so a click acts on the item bound here.
            final com.talvotro.hercules.result.ResultFunctionInfo info = (com.talvotro.hercules.result.ResultFunctionInfo) item;
            viewHolder.binding.titleView.setText(((com.talvotro.hercules.result.ResultFunctionInfo) item).buttonTitle);
            viewHolder.binding.iconView.setImageResource(((com.talvotro.hercules.result.ResultFunctionInfo) item).icon);
            viewHolder.binding.detailView.setText(((com.talvotro.hercules.result.ResultFunctionInfo) item).title);
            viewHolder.binding.subtitleView.setText(((com.talvotro.hercules.result.ResultFunctionInfo) item).context);
            viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ResultActionListener listener = loadCallback;
                    if (listener != null) {
                        viewHolder.getBindingAdapterPosition();
                        // The listener is always the activity's handler
                        ResultItemListener handler = (ResultItemListener) listener;
                        if (info != null) {
                            AlneLinFunction function = info.function;
                            // Logged before any branch, so each click is tracked with the "finish"
                            // label whichever path follows.
                            AlneLinResultActivity.trackCleanClick(handler.activity, function, "finish");
                            // Only clean functions depend on all-files access; any other function
                            // finishes at once.
                            if (AlneLinResultActivity.isCleanFunction(handler.activity, function)) {
                                if (StoragePermissionUtils.hasAllFilesAccess(handler.activity)) {
                                    AlneLinResultActivity.finishWithRecommend(handler.activity, function);
                                } else {
                                    // Ask for all-files access first and run the function afterwards
                                    AlneLinResultActivity activity = handler.activity;
                                    // Set before the dialog is shown, so the function is already
                                    // on the activity when the dialog's callback runs.
                                    activity.pendingFunction = function;
                                    AllFilesPermissionDialog dialog = new AllFilesPermissionDialog();
                                    dialog.listener = new AlneLinResultCallback(activity);
                                    dialog.showDialog(activity, "AlneLinAllFileReadPermissionDialog");
                                }
                            } else {
                                AlneLinResultActivity.finishWithRecommend(handler.activity, function);
                            }
                        }
                    }
                }
            });
        } else if (item instanceof ViewAd && holder instanceof AdViewHolder) {
            final AdViewHolder viewHolder = (AdViewHolder)holder;
            // Moves the ad's view into this row's container before the lifecycle callback is
            // attached.
            viewHolder.bindData((ViewAd) item);
            final ViewAd ad = (ViewAd) item;
            // When onLoaded fires (the ad was dismissed), the row holding this ad is looked up at
            // that time and removed if it is still in the list; otherwise the list is left as it is.
            ad.setCallback(new AdLifecycle() {
                @Override
                public void onLoaded() {
                    // Drop the ad row if it is still in the list
                    int index = items.indexOf(ad);
                    // A negative index means the ad is no longer in items, so nothing is removed
                    // or notified.
                    if (index < 0) {
                        return;
                    }
                    items.remove(index);
                    // The removal is notified at the same index so RecyclerView's rows stay in
                    // step with items; without it the list would show stale rows.
                    notifyItemRemoved(index);
                }

                @Override
                public void onFailed() {

                }
            });
        } else if (item instanceof DeepCleanItem && holder instanceof DeepCleanViewHolder) {
            final DeepCleanViewHolder viewHolder = (DeepCleanViewHolder) holder;
            DeepCleanItem deepCleanItem = (DeepCleanItem) item;
            viewHolder.binding.subtitleView.setText(deepCleanItem.title);
            viewHolder.binding.iconView.setImageResource(deepCleanItem.iconRes);
            viewHolder.binding.titleView.setText(deepCleanItem.description);
            viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepthCleanListener listener = depthCleanListener;
                    if (listener != null) {
                        // The listener is always the activity's handler
                        ResultFinishCallback handler = (ResultFinishCallback) listener;
                        AlneLinResultActivity activity = handler.activity;
                        // The function comes from the activity, not from the item, so every
                        // deep-clean row runs activity.deepCleanFunction.
                        AlneLinFunction function = activity.deepCleanFunction;
                        // Tracked with the "depth_clean" label, which keeps these clicks apart
                        // from function-row clicks.
                        AlneLinResultActivity.trackCleanClick(activity, function, "depth_clean");
                        if (AlneLinResultActivity.isCleanFunction(handler.activity, function)) {
                            if (StoragePermissionUtils.hasAllFilesAccess(handler.activity)) {
                                AlneLinResultActivity.finishWithRecommend(handler.activity, function);
                            } else {
                                // Ask for all-files access first and run the function afterwards
                                AlneLinResultActivity permissionActivity = handler.activity;
                                permissionActivity.pendingFunction = function;
                                AllFilesPermissionDialog dialog = new AllFilesPermissionDialog();
                                dialog.listener = new AlneLinResultCallback(permissionActivity);
                                dialog.showDialog(permissionActivity, "AlneLinAllFileReadPermissionDialog");
                            }
                        } else {
                            AlneLinResultActivity.finishWithRecommend(handler.activity, function);
                        }
                    }
                }
            });
        } else if (item instanceof HeaderItem && holder instanceof HeaderViewHolder) {
            final HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            viewHolder.bindData((HeaderItem) item);
        } else if (item instanceof BackItem && holder instanceof BackViewHolder) {
            final BackViewHolder viewHolder = (BackViewHolder) holder;
            // Only the title text takes the close click, not the whole row.
            viewHolder.binding.titleText.setOnClickListener(new CloseButtonClickListener(viewHolder));
        } else if (item instanceof AntivirusGroupItem && holder instanceof AntivirusViewHolder) {
            final AntivirusViewHolder viewHolder = (AntivirusViewHolder) holder;
            // The group's file list is handed to a nested list inside the row.
            viewHolder.bindData(((AntivirusGroupItem) item).files);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FUNCTION_RESULT) {
            BaseItemBinding binding = BaseItemBinding.inflate(inflater, parent, false);
            return new FunctionViewHolder(binding);
        } else if (viewType == TYPE_DEFAULT_HEADER) {
            IconTitleBinding binding = IconTitleBinding.inflate(inflater, parent, false);
            return new HeaderViewHolder(binding);
        } else if (viewType == TYPE_DEFAULT_DEEP_CLEAN) {
            TextImageBinding binding = TextImageBinding.inflate(inflater, parent, false);
            return new DeepCleanViewHolder(binding);
        } else if (viewType == TYPE_BATTERY_OPT) {
            LinearRootBinding binding = LinearRootBinding.inflate(inflater, parent, false);
            return new BatteryOptViewHolder(binding);
        } else if (viewType == TYPE_DEFAULT_BACK) {
            TextBindingBase binding = TextBindingBase.inflate(inflater, parent, false);
            return new BackViewHolder(binding);
        } else if (viewType == TYPE_ANTIVIRUS_FILE) {
            VirusHeaderBinding binding = VirusHeaderBinding.inflate(inflater, parent);
            return new AntivirusViewHolder(binding);
        }
        FrameBindingBase binding = FrameBindingBase.inflate(inflater, parent, false);
        return new AdViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Shows a group of scanned files as a nested list inside a single row.
     */
    public static final class AntivirusViewHolder extends RecyclerView.ViewHolder {
        public final VirusHeaderBinding binding;

        public AntivirusViewHolder(VirusHeaderBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        public void bindData(ArrayList<VirusBean> files) {
            // A new adapter is built on every bind, so a recycled row never keeps the previous
            // group's files.
            BaseQuickAdapter<VirusBean, BaseViewHolder> adapter = new VirusResultHeaderAdapter();
            adapter.setList(files);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    public static final class BackViewHolder extends RecyclerView.ViewHolder {
        public final TextBindingBase binding;

        public BackViewHolder(TextBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps no reference to its binding, and onBindViewHolder has no branch for it, so the row
     * shows exactly as inflated.
     */
    public static final class BatteryOptViewHolder extends RecyclerView.ViewHolder {
        public BatteryOptViewHolder(LinearRootBinding binding) {
            super(binding.rootLayout);
        }
    }

    public static final class DeepCleanViewHolder extends RecyclerView.ViewHolder {
        public final TextImageBinding binding;

        public DeepCleanViewHolder(TextImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final IconTitleBinding binding;

        public HeaderViewHolder(IconTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Empty or null texts are skipped, which leaves the layout's text, or a recycled row's
         * earlier text, in place. The title goes into subtitleView and the subtitle into
         * titleView.
         */
        public void bindData(HeaderItem item) {
            if (!TextUtils.isEmpty(item.title)) {
                binding.subtitleView.setText(item.title);
            }

            if (!TextUtils.isEmpty(item.subtitle)) {
                binding.titleView.setText(item.subtitle);
            }

            // Unlike the texts, the icon is set on every bind.
            binding.iconView.setImageResource(item.iconRes);
        }
    }

    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public final FrameBindingBase binding;

        public AdViewHolder(FrameBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * Each row holds exactly one ad view.
         */
        public void bindData(ViewAd ad) {
            View adView = ad.getView();
            // A recycled ad view must be detached from its old parent first
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            // Clears any ad view left from this recycled holder's last bind.
            binding.container.removeAllViews();
            binding.container.addView(adView);
        }
    }

    public static final class FunctionViewHolder extends RecyclerView.ViewHolder {
        public final BaseItemBinding binding;

        public FunctionViewHolder(BaseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

    /**
     * Both listener interfaces are empty markers; the adapter only null-checks them and casts them
     * to the handler classes.
     */
    public interface ResultActionListener {
    }

    public interface DepthCleanListener {

    }

    /**
     * When bound, title goes to subtitleView and description to titleView.
     */
    public static final class DeepCleanItem {
        public final String title;

        public DeepCleanItem(String title, int iconRes, String description) {
            this.title = title;
            this.iconRes = iconRes;
            this.description = description;
        }

        public final int iconRes;
        public final String description;
    }

    /**
     * The icon defaults to the completion drawable and is not final, so a caller can change it
     * before the row binds.
     */
    public static final class HeaderItem {

        public HeaderItem(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
            this.iconRes = R.drawable.smart_clean_icon_complete;
        }

        public final String title;
        public final String subtitle;
        @DrawableRes
        public int iconRes;
    }

    /**
     * Carries no data; its class alone selects the back row.
     */
    public static final class BackItem {

    }

    /**
     * Holds the files for one antivirus row, and the list is read again on every bind.
     */
    public static final class AntivirusGroupItem {

        public ArrayList<VirusBean> files;

        public AntivirusGroupItem(ArrayList<VirusBean> files) {
            this.files = files;
        }
    }
}
