/*
 * Shows the results of a junk scan. It binds the layout's views and fills an expandable list with
 * the junk categories already held by a view model shared through the host activity. The header
 * shows the view model's progress value as a size, split into number and unit. When progress is
 * zero or below and the app reports itself verified, the action button gets a back title and a
 * no-junk tip appears. Each time the view is created, a page-show tracking event is sent.
 */
package com.talvotro.hercules.junk;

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

import coil.TrackingHelpers;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.base.AlneLinFunction;

import app.click.handlers.ActionClickListener;
import app.scanner.model.CategoryResult;

import java.util.HashMap;
import java.util.List;

public class JunkScanFragment2 extends Fragment implements JunkListAdapter.JunkItemListener {

    public JunkViewModel viewModel;
    public TextView noJunkTip;

    public ExpandableListView listView;
    public JunkListAdapter adapter;
    public TextView fileSizeView;
    public TextView fileTypeView;
    public TextView actionButton;

    /**
     * Progress at or below zero and a verified app both have to hold; progress must already have a
     * value, or unboxing the null Long throws.
     */
    public final boolean shouldReturnToMain() {
        return viewModel.progress.getValue().longValue() <= 0L && MApp.getInstance().isVerified();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter lives only as long as the view; onViewCreated builds a new one, and anything
        // reaching the adapter between the two sees null.
        adapter = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is keyed on the activity, so this fragment gets the same JunkViewModel
        // instance as everything else scoped to that activity.
        viewModel = new ViewModelProvider(getActivity()).get(JunkViewModel.class);
        noJunkTip = view.findViewById(R.id.tv_no_junk_tip);
        listView = view.findViewById(R.id.expandable_view);
        actionButton = view.findViewById(R.id.tv_action_but);
        fileSizeView = view.findViewById(R.id.tv_file_size);
        fileTypeView = view.findViewById(R.id.tv_file_type);

        // If formatSize returns "12.5 MB", the split gives "12.5" for the size view and "MB" for
        // the unit view; index 1 needs a space in the output.
        String[] fileSize = FileTypesKt.formatSize(viewModel.progress.getValue().longValue()).split(" ");
        fileSizeView.setText(fileSize[0]);
        fileTypeView.setText(fileSize[1]);

        String buttonTitle = fileSizeView.getResources().getString(R.string.smart_clean_whatsapp_item_remove_clean);
        actionButton.setText(buttonTitle);

        listView.setNestedScrollingEnabled(true);
        // The adapter reports item events back to this fragment through JunkItemListener.
        adapter = new JunkListAdapter(getContext(), this);
        listView.setAdapter(adapter);
        listView.setGroupIndicator(null);

        // Categories already in the view model are shown at once; when there are none, the adapter
        // keeps its own initial items.
        List<CategoryResult> list = viewModel.junkItems.getValue();
        if (list != null) {
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
        actionButton.setOnClickListener(new ActionClickListener(this, 4));
        // The observer is bound to the view lifecycle, so it stops receiving updates once the view
        // is destroyed.
        viewModel.totalSize.observe(getViewLifecycleOwner(), new ScanCompleteObserver(this));
        // This runs after the remove title is set, so in the empty-result case it replaces that
        // title.
        if (shouldReturnToMain() && MApp.getInstance().isVerified()) {
            actionButton.setText(R.string.clean_back_title);
            noJunkTip.setVisibility(View.VISIBLE);
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("source", AlneLinFunction.GARBAGE_CLEAN.getTrackSource());
        hashMap.put("from_recall", false);
        hashMap.put("type", "scan_complete");
        // The from_finish flag is read from the host activity's launch intent and is false when
        // absent.
        hashMap.put("from_finish", requireActivity().getIntent().getBooleanExtra("key_is_from_recommend", false));
        TrackingHelpers.trackEvent("event_processing_page_show", hashMap, null);
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.smart_clean_fragment_whatsapp_display, container, false);
    }
}
