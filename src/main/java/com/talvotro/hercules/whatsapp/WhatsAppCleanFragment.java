/*
 * Shows the scanned WhatsApp junk as a total size, an expandable list of groups and an action
 * button. It shares the activity-scoped CleanViewModel: it reads the total size and current groups
 * once and observes selectedBytes for later changes. When nothing was found and MApp reports
 * verified, the button gets the clean_back_title label and the no-junk tip is shown. Each view
 * creation sends a processing-page tracking event of type scan_complete.
 */
package com.talvotro.hercules.whatsapp;

import helpers.FileTypesKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.click.handlers.ActionClickListener;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.base.AlneLinFunction;

import java.util.HashMap;

public class WhatsAppCleanFragment extends Fragment implements WhatsAppGroupAdapter.WhatsAppItemCallback {
    public WhatsAppGroupAdapter adapter;
    public CleanViewModel viewModel;
    public TextView actionButton;
    public TextView noJunkTip;
    public TextView fileSizeText;
    public TextView fileTypeText;
    public ExpandableListView expandableList;

    /**
     * True only when the total size is zero or negative and MApp reports verified; any positive
     * total returns false.
     */
    public final boolean shouldReturnToMain() {
        return viewModel.totalSize <= 0 && MApp.getInstance().isVerified();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requested from the activity rather than the fragment, so this is the same instance the
        // host activity created.
        viewModel = new ViewModelProvider(getActivity()).get(CleanViewModel.class);
        noJunkTip = view.findViewById(R.id.tv_no_junk_tip);
        expandableList = view.findViewById(R.id.expandable_view);
        actionButton = view.findViewById(R.id.tv_action_but);
        fileSizeText = view.findViewById(R.id.tv_file_size);
        fileTypeText = view.findViewById(R.id.tv_file_type);
        
        // The split expects formatSize to return the number and unit separated by a space; for
        // example, a result of 12.5 MB would give 12.5 and MB. With no space, index 1 would be out
        // of range.
        String[] sizeParts = FileTypesKt.formatSize(viewModel.totalSize).split(" ");
        fileSizeText.setText(sizeParts[0]);
        fileTypeText.setText(sizeParts[1]);
        
        String actionText = fileSizeText.getResources().getString(R.string.smart_clean_whatsapp_item_remove_clean);
        actionButton.setText(actionText);
        
        expandableList.setNestedScrollingEnabled(true);
        adapter = new WhatsAppGroupAdapter(getContext(), this);
        expandableList.setAdapter(adapter);
        // Passing null hides the default expand and collapse indicator of each group.
        expandableList.setGroupIndicator(null);
        
        WhatsAppGroupAdapter listAdapter = adapter;
        // The adapter gets the groups value current at this moment; this fragment does not observe
        // the groups LiveData.
        listAdapter.groups = viewModel.groups.getValue();
        listAdapter.notifyDataSetChanged();
        
        actionButton.setOnClickListener(new ActionClickListener(this, 7));
        viewModel.selectedBytes.observe(getViewLifecycleOwner(), new LongObserver());

        // Runs after the default remove-clean label is set, so it replaces that label only in the
        // empty and verified case.
        if (shouldReturnToMain()) {
            if (MApp.getInstance().isVerified()) {
                actionButton.setText(R.string.clean_back_title);
                noJunkTip.setVisibility(View.VISIBLE);
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        // from_recall is always false here, while from_finish carries the recommend flag from the
        // host activity's intent.
        params.put("source", AlneLinFunction.WHAT_APPS_CLEAN.getTrackSource());
        params.put("from_recall", false);
        params.put("type", "scan_complete");
        boolean fromRecommend = requireActivity().getIntent().getBooleanExtra("key_is_from_recommend", false);
        params.put("from_finish", fromRecommend);
        coil.TrackingHelpers.trackEvent("event_processing_page_show", params, null);
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.smart_clean_fragment_whatsapp_display, container, false);
    }
}
