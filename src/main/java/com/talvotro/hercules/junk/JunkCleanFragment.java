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

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;

import coil.TrackingHelpers;

import java.util.HashMap;


public class JunkCleanFragment extends Fragment {
    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.smart_clean_junk_clean, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity-scoped, so this is the same instance the scan fragment filled, along with its
        // selection and scanner state.
        JunkViewModel viewModel = new ViewModelProvider(getActivity()).get(JunkViewModel.class);
        Context context = requireContext();
        // Falls back to the whole scanned size when nothing was selected explicitly
        Number selected = (Long) viewModel.totalSize.getValue();
        // The size is read once, before cleaning starts; later changes to totalSize do not
        // affect this run.
        long size = (selected == null ? Long.valueOf(viewModel.getScannerManager().getTotalSize()) : selected).longValue();
        // Runs in the ViewModel's scope, so cleaning outlives this view and stops only when the
        // ViewModel is cleared.
        // The clean posts isCleaning when it is done, which opens the result page.
        CleanAllSelectedKt.startClean(viewModel, ViewModelKt.getViewModelScope(viewModel), context, size);
        HashMap<String, Object> map = new HashMap<>();
        map.put("source", AlneLinFunction.GARBAGE_CLEAN.getTrackSource());
        map.put("from_recall", false);
        map.put("type", "optimize");
        // Defaults to false when the activity was started without this extra.
        map.put("from_finish", requireActivity().getIntent().getBooleanExtra("key_is_from_recommend", false));
        TrackingHelpers.trackEvent("event_processing_page_show", map, null);
    }
}
