/*
 * Shows the scan result: the total size split into number and unit, and the grouped junk list in
 * an expandable list fed from the shared CleanViewModel. The groups are read once when the view is
 * created and are not observed, so later changes do not reach the adapter. It also logs a
 * scan-complete page event and changes the title when nothing is left to clean.
 */
package app.facebook.scan;

import helpers.FileTypesKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.click.handlers.ClickDispatcher;
import app.ui.binding.ExpandableScanBinding;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.base.AlneLinFunction;

import java.util.HashMap;

public class FacebookCleanResultFragment extends Fragment implements JunkGroupAdapter.ClickCallback {

    public ExpandableScanBinding binding;
    public CleanViewModel viewModel;
    public JunkGroupAdapter adapter;

    public final boolean shouldReturnToMain() {
        // True when nothing was found (total size zero or less) and the app reports itself
        // verified.
        return this.viewModel.totalSize <= 0L && MApp.getInstance().isVerified();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = ExpandableScanBinding.inflate(inflater, null, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        this.viewModel = (new ViewModelProvider(getActivity())).get(CleanViewModel.class);
        // The formatted size is split on spaces; part 0 fills pathText and part 1 fills timeText.
        String[] splitSize = FileTypesKt.formatSize(this.viewModel.totalSize).split(" ");
        this.binding.pathText.setText(splitSize[0]);
        this.binding.timeText.setText(splitSize[1]);
        this.adapter = new JunkGroupAdapter(this.getContext(), this);
        this.binding.listView.setNestedScrollingEnabled(true);
        this.binding.listView.setAdapter(this.adapter);
        // Removes the default expand and collapse indicator.
        this.binding.listView.setGroupIndicator(null);
        // A one-time snapshot of the groups; notifyDataSetChanged then redraws the list.
        this.adapter.groups = this.viewModel.groups.getValue();
        this.adapter.notifyDataSetChanged();
        this.binding.titleText.setOnClickListener(new ClickDispatcher(this, 2));
        HashMap<String, Object> params = new HashMap<>();
        params.put("source", AlneLinFunction.FACEBOOK_CLEAN.getTrackSource());
        params.put("from_recall", false);
        params.put("type", "scan_complete");
        params.put("from_finish", requireActivity().getIntent().getBooleanExtra("key_is_from_recommend", false));
        coil.TrackingHelpers.trackEvent("event_processing_page_show", params, null);
        // When nothing is left, the title becomes the back label and sizeText's visibility is set.
        if (this.shouldReturnToMain() && MApp.getInstance().isVerified()) {
            this.binding.titleText.setText(R.string.clean_back_title);
            this.binding.sizeText.setVisibility(0);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
