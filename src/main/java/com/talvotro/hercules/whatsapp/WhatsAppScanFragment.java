/*
 * Runs the scanning step of the WhatsApp flow. It shows one row per category through
 * WhatsAppScanAdapter, gets the activity-scoped CleanViewModel, and forwards its results to an
 * observer tied to the view lifecycle. On first entry it seeds four category counts, starts the
 * scan, calls addSelectedGroup and starts the countdown. It then sends an
 * "event_processing_page_show" tracking event with type "scan".
 */
package com.talvotro.hercules.whatsapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.junk.ForwardingObserver;

import java.util.HashMap;

import coil.TrackingHelpers;

public class WhatsAppScanFragment extends Fragment {
    public WhatsAppScanAdapter adapter;
    public RecyclerView recyclerView;
    public CleanViewModel viewModel;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.smart_clean_whatsapp_scan, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        return rootView;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new WhatsAppScanAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // This is the same activity-scoped instance that the clean fragment requests, so both
        // screens work on one shared state when one activity hosts them.
        viewModel = new ViewModelProvider(getActivity()).get(CleanViewModel.class);
        // The observer is bound to the view lifecycle owner, so it is dropped when this view is
        // destroyed and registered again when the view is recreated.
        viewModel.results.observe(getViewLifecycleOwner(),
                new ForwardingObserver(this, 3));

        CleanViewModel vm = viewModel;
        // Category ids: 0 = cache, 1 = image, 2 = video, 3 = others
        if (vm.pendingGroups.isEmpty()) {
            vm.selectedItems.add(new CategoryCount(0));
            // Entries are added in the order 0, 2, 1, 3, not in id order. Code that relies on list
            // position rather than categoryId sees this order. Entries are seeded only once per
            // activity-scoped view model (the countdown moves them into pendingGroups), so a
            // recreated view does not append more.
            vm.selectedItems.add(new CategoryCount(2));
            vm.selectedItems.add(new CategoryCount(1));
            vm.selectedItems.add(new CategoryCount(3));
            // The scan and the countdown both run in viewModelScope, so they continue across view
            // recreation until the view model is cleared. addSelectedGroup runs between them on
            // the same view model.
            ScanKt.startScan(vm, ViewModelKt.getViewModelScope(vm));
            vm.addSelectedGroup();

            CleanViewModel vm2 = viewModel;
            CountDownKt.startCountDown(vm2, ViewModelKt.getViewModelScope(vm2));
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("source", AlneLinFunction.WHAT_APPS_CLEAN.getTrackSource());
        map.put("from_recall", Boolean.FALSE);
        map.put("type", "scan");
        // Records false when the launching intent has no such extra.
        map.put("from_finish", requireActivity().getIntent().getBooleanExtra("key_is_from_recommend", false));
        TrackingHelpers.trackEvent("event_processing_page_show",
                map, null);
    }

}
