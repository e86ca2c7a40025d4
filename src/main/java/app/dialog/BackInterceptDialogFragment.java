/*
 * A dialog fragment that reads a tracking source and two flags from its arguments and reports them
 * in a show event as soon as it is created. It inflates a fixed layout and attaches click
 * listeners to the title and content views. Arguments should be filled through newInstance,
 * because onCreate reads them back using the same keys.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;

import java.util.HashMap;

import app.click.handlers.ActionClickListener;
import app.ui.binding.TextPairBaseBinding;

public class BackInterceptDialogFragment extends BaseDialog<DialogViewModel, TextPairBaseBinding> {
    public static final int DEFAULT_CODE = 0;

    /**
     * These defaults stay in place when the fragment has no arguments, so the tracking event
     * always gets a non-null source and flags.
     */
    public String source = "";
    public Boolean fromRecall = false;
    public Boolean fromRecommend = false;
    public Runnable pendingAction;

    /**
     * The values go into the arguments Bundle rather than only the fields, so they are still there
     * when the system recreates the fragment and runs onCreate again.
     */
    public static BackInterceptDialogFragment newInstance(AlneLinFunction alneLinFunction, boolean fromRecall, boolean fromRecommend) {
        BackInterceptDialogFragment fragment = new BackInterceptDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_source", alneLinFunction.getTrackSource());
        bundle.putBoolean("key_is_from_recall", fromRecall);
        bundle.putBoolean("key_is_from_recommend", fromRecommend);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each getter also has a default, so a Bundle that is missing a key still gives "" or
        // false.
        if (getArguments() != null) {
            this.fromRecall = getArguments().getBoolean("key_is_from_recall",false);
            this.source = getArguments().getString("key_source","");
            this.fromRecommend = getArguments().getBoolean("key_is_from_recommend", false);
        }
        // fromRecommend is reported under the key "from_finish", not under a key named after the
        // field.
        HashMap hashMap = new HashMap();
        hashMap.put("source", this.source);
        hashMap.put("from_recall", this.fromRecall);
        hashMap.put("from_finish", this.fromRecommend);
        coil.TrackingHelpers.trackEvent("event_clean_cancel_dialog_show", hashMap, getContext());
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle bundle) {
        // The restore marker is written before delegating to super, so it sits in the same Bundle
        // that super fills.
        bundle.putBoolean("key_activity_is_from_restore",true);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.smart_clean_dialog_back_intercept;
    }

    /**
     * The title gets an ActionClickListener with code 1, and the content gets a ClickDispatcher
     * with DEFAULT_CODE 0, so the two views can be told apart by their codes.
     */
    @Override
    public final void initViews() {
        ((TextPairBaseBinding) this.binding).titleView.setOnClickListener(new ActionClickListener(this, 1));
        ((TextPairBaseBinding) this.binding).contentView.setOnClickListener(new ClickDispatcher(this,DEFAULT_CODE));
    }

    @Override
    @NonNull
    public final void initData() {
    }

    @Override
    public final void configureDialog(@NonNull Dialog dialog) {
    }
}
