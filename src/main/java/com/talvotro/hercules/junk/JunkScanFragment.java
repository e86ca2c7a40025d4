/*
 * Shows the junk scan progress screen. After inflating the list, it binds an adapter and
 * subscribes to the shared view model's grouped items, so each update refills that adapter. On a
 * first visit it also seeds five scan categories and starts the scanner and a countdown in the
 * view model's scope. It then logs a page-show event.
 */
package com.talvotro.hercules.junk;

import android.content.Context;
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

import com.ralrobex.garbagescanner.GarbageScannerManager;
import com.ralrobex.garbagescanner.model.ScanItemType;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;

import coil.TrackingHelpers;

import java.util.HashMap;

public class JunkScanFragment extends Fragment {
    public JunkViewModel viewModel;
    public RecyclerView recyclerView;
    public WhatsAppScanAdapter adapter;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smart_clean_junk_scan, container, false);
        // Looked up here so onViewCreated can attach the adapter; a layout without this id leaves
        // the field null, and the failure shows up there.
        recyclerView = view.findViewById(R.id.recycler_view);
        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must exist before the observer below is registered, because each grouped-items update
        // writes straight into this adapter.
        adapter = new WhatsAppScanAdapter(getContext());
        recyclerView.setAdapter(adapter);

        viewModel = new ViewModelProvider(getActivity()).get(JunkViewModel.class);
        // Tied to the view's lifecycle, so updates stop when the view is destroyed while the
        // activity-scoped view model lives on.
        viewModel.groupedItems.observe(getViewLifecycleOwner(), new ForwardingObserver(this, 0));
        JunkViewModel model = viewModel;
        Context context = requireContext();
        // Categories are added in this order, once per activity-scoped view model (the countdown
        // moves them into selectedGroups), so a recreated view does not append more or rescan.
        if (model.getSelectedGroups().isEmpty()) {
            model.selectedItems.add(new JunkItem(ScanItemType.CACHE_GARBAGE));
            model.selectedItems.add(new JunkItem(ScanItemType.UNLOAD_RESIDUE));
            model.selectedItems.add(new JunkItem(ScanItemType.AD_GARBAGE));
            model.selectedItems.add(new JunkItem(ScanItemType.INSTALL_PACKAGE));
            model.selectedItems.add(new JunkItem(ScanItemType.OTHER_GARBAGE));
            GarbageScannerManager manager = model.getScannerManager();
            // The listener must be set before any scanner starts, since results are reported
            // through it.
            manager.setListener(new JunkScanListener(model));
            // Starts the five scanners unless a scan is already running.
            manager.startScan(context);
            model.addSelectedToGroups();
            CountDownKt.startCountDown(model, ViewModelKt.getViewModelScope(model));
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("source", AlneLinFunction.GARBAGE_CLEAN.getTrackSource());
        map.put("from_recall", false);
        // Only the type differs from the clean screen's event: "scan" here, "optimize" there.
        map.put("type", "scan");
        // Defaults to false when the launching intent lacks the extra.
        map.put("from_finish", requireActivity().getIntent().getBooleanExtra("key_is_from_recommend", false));
        TrackingHelpers.trackEvent("event_processing_page_show", map, null);
    }

}
