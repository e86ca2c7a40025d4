/*
 * Shows one group of duplicate files passed in the intent: the group's name and size at the top
 * and each copy as a row in a list. The adapter keeps the user's selection, and updateButtons
 * keeps the name button in step with it, so that button can only be tapped while at least one copy
 * is selected.
 */
package com.talvotro.hercules.filemanager.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DuplicateRowListener;
import androidx.recyclerview.widget.LinearLayoutManager;

import clean.adapter.DuplicateFileDetailAdapter;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.antivirus.ClickDispatcher;
import com.talvotro.hercules.antivirus.ScanResultClickListener;
import com.talvotro.hercules.filemanager.core.models.DuplicateFile;

import app.ui.binding.ListBindingBase;

import util.AppUtils;

public class AlneLinDuplicateFilesDetailActivity extends AppCompatActivity {
    public ListBindingBase binding;
    public DuplicateFileDetailAdapter adapter;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup views
        binding = ((ListBindingBase)DataBindingUtil.inflate(
                this.getLayoutInflater(),
                R.layout.smart_clean_duplicate_files_detail_layout,
                null,
                false
        ));
        this.setContentView(binding.getRoot());

        // Setup duplicate file list
        if (this.getIntent() != null && this.getIntent().hasExtra("medium")) {
            final DuplicateFile file = (DuplicateFile)this.getIntent().getSerializableExtra("medium");
            binding.dateText.setText(file.getName());
            // The size is shown in readable units rather than raw bytes.
            binding.detailText.setText(AppUtils.formatFileSize(file.getSize()));

            adapter = new DuplicateFileDetailAdapter();
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The copies come from the group itself, so the list shows exactly the files the group
            // holds.
            adapter.setList(file.getMediums());

            // Runs after setList so the first display already reflects the adapter's selection.
            this.updateButtons();
            // A tap toggles that copy's selection.
            adapter.setOnItemClickListener(new DuplicateRowListener(this));
        }

        binding.nameText.setOnClickListener(new ScanResultClickListener(this, 2));
        binding.sizeText.setOnClickListener(new ClickDispatcher(this, 2));
    }

    /**
     * An empty selection dims the button to 30% opacity and disables it; any selection restores
     * full opacity and enables it.
     */
    public final void updateButtons() {
        if (adapter.selectedItems.isEmpty()) {
            binding.nameText.setAlpha(0.3f);
            binding.nameText.setEnabled(false);
        } else {
            binding.nameText.setAlpha(1.0f);
            binding.nameText.setEnabled(true);
        }
    }
}
