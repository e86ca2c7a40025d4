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
import com.ralrobex.garbagescanner.scanner.AdGarbageScanner;
import com.ralrobex.garbagescanner.scanner.ApkFileScanner;
import com.ralrobex.garbagescanner.scanner.AppCacheScanner;
import com.ralrobex.garbagescanner.scanner.NormalGarbageScanner;
import com.ralrobex.garbagescanner.scanner.UnloadResidueScanner;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;

import coil.oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2;
import support.Preconditions;

import java.util.HashMap;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.nmmmmmmmnmnnmmmmmmnnmnmmmnmmmmnmnnnmmn_2;

public class JunkScanFragment extends Fragment {
    public JunkViewModel viewModel;
    public RecyclerView recyclerView;
    public WhatsAppScanAdapter adapter;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smart_clean_junk_scan, container, false);
        // Kept as a field because onViewCreated attaches the adapter to it.
        recyclerView = view.findViewById(R.id.recycler_view);
        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new WhatsAppScanAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // Activity-scoped, shared with JunkCleanFragment, which later reads the selection and
        // total size from it.
        viewModel = new ViewModelProvider(getActivity()).get(JunkViewModel.class);
        // Tied to the view lifecycle, so updates stop when the view is destroyed and no stale
        // observer remains across view re-creation.
        viewModel.groupedItems.observe(getViewLifecycleOwner(), new ForwardingObserver(this, 0));
        JunkViewModel model = viewModel;
        Context context = requireContext();
        // Categories are added in this order on every call; nothing here clears earlier entries.
        model.categories.add(new JunkCategory(ScanItemType.CACHE_GARBAGE));
        model.categories.add(new JunkCategory(ScanItemType.UNLOAD_RESIDUE));
        model.categories.add(new JunkCategory(ScanItemType.AD_GARBAGE));
        model.categories.add(new JunkCategory(ScanItemType.INSTALL_PACKAGE));
        model.categories.add(new JunkCategory(ScanItemType.OTHER_GARBAGE));
        GarbageScannerManager manager = model.getScannerManager();
        JunkScanCallback callback = new JunkScanCallback(model);
        // The callback must be set before the null check and before any scanner starts, since
        // results are reported through it.
        manager.callback = callback;
        GarbageScannerManager scannerManager = model.getScannerManager();
        // Throws NullPointerException with this message if the callback is still unset.
        Objects.requireNonNull(scannerManager.callback, "IGarbageScannerCallback is null");
        // Starts the five scanners unless a scan is already running
        if (!scannerManager.scanning.get()) {
            // Marked running before the scanners start, so a repeat call skips straight to the
            // code after this block.
            scannerManager.scanning.set(true);
            scannerManager.scannedSize.set(0L);
            // Both counters equal the five scanners started below; adding or removing a scanner
            // means changing both.
            scannerManager.remainingScanners.set(5);
            scannerManager.remainingResults.set(5);
            ((AdGarbageScanner) scannerManager.adScanner.getValue()).scan(context, scannerManager.scanListener);
            ((ApkFileScanner) scannerManager.apkScanner.getValue()).scan(context, scannerManager.scanListener);
            ((AppCacheScanner) scannerManager.cacheScanner.getValue()).scan(context, scannerManager.scanListener);
            ((NormalGarbageScanner) scannerManager.normalScanner.getValue()).scan(context, scannerManager.scanListener);
            ((UnloadResidueScanner) scannerManager.residueScanner.getValue()).scan(context, scannerManager.scanListener);
        }
        // Called whether or not this call started a new scan.
        model.onScanStarted();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
        nmmmmmmmnmnnmmmmmmnnmnmmmnmmmmnmnnnmmn_2 dispatchers = nmmmmmmmnmnnmmmmmmnnmnmmmnmmmmnmnnnmmn_2.do_;
        Preconditions.launch(viewModelScope,
                kotlinx.coroutines.internal.o0o0000o0o000oooOO0o0o00o000oo0o_2.do_, null,
                new JunkViewModel$countDown$1(model, null), 2);

        HashMap<String, Object> map = new HashMap<>();
        map.put("source", AlneLinFunction.GARBAGE_CLEAN.getTrackSource());
        map.put("from_recall", false);
        // The clean fragment sends the same event with type "optimize".
        map.put("type", "scan");
        map.put("from_finish", requireActivity().getIntent().getBooleanExtra("key_is_from_recommend", false));
        oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2.lilIilllillll("event_processing_page_show", map, null);
    }

}
