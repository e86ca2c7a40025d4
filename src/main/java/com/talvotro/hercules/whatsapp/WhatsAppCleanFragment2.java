/*
 * Runs the cleaning step of the WhatsApp flow. onCreateView inflates the layout and keeps the tips
 * text view. onViewCreated then gets the activity-scoped CleanViewModel, registers observers for
 * its loading and progress data on the view lifecycle, starts the clean coroutine in the view
 * model's scope, and sends an "event_processing_page_show" tracking event with type "optimize".
 */
package com.talvotro.hercules.whatsapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;

import java.util.HashMap;

import coil.TrackingHelpers;

public class WhatsAppCleanFragment2 extends Fragment {

    public TextView removingTips;
    public CleanViewModel viewModel;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.smart_clean_whatsapp_clean, container, false);
        removingTips = rootView.findViewById(R.id.removing_tips);
        return rootView;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this is the same CleanViewModel instance that the activity's
        // other fragments get, including the scan screen.
        viewModel = new ViewModelProvider(getActivity()).get(CleanViewModel.class);
        viewModel.loading.observe(getViewLifecycleOwner(), new ResultNavigationObserver(this));
        viewModel.progress.observe(getViewLifecycleOwner(), new ItemLabelObserver(this));
        // Runs in viewModelScope rather than a view scope, so the clean keeps going if this view
        // is destroyed and recreated, and is cancelled only when the view model is cleared.
        CleanWhatsAppFilesKt.startClean(viewModel, ViewModelKt.getViewModelScope(viewModel));

        HashMap<String, Object> map = new HashMap<>();
        map.put("source", AlneLinFunction.WHAT_APPS_CLEAN.getTrackSource());
        map.put("from_recall", Boolean.FALSE);
        map.put("type", "optimize");
        // Reads the launching intent's extra and records false when the extra is absent.
        map.put("from_finish", requireActivity().getIntent().getBooleanExtra("key_is_from_recommend", false));
        TrackingHelpers.trackEvent("event_processing_page_show",
                map, null);
    }
}
