/*
 * Shows the details of one file passed in the intent: its name, its size in readable units, its
 * full path and its last-modified time, with an icon chosen for audio or for other files. Two
 * click listeners are attached to the action views whether or not the file data arrived.
 */
package com.talvotro.hercules.filemanager.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.filemanager.core.models.Medium;

import app.ui.binding.FileInfoBinding;

import java.text.DateFormat;
import java.util.Date;

import app.rating.ButtonClickListener;

import app.clean.ui.ViewClickListener;

import util.AppUtils;

public class AlneLinFileDetailActivity extends AppCompatActivity {
    public static int defaultFlag;
    public FileInfoBinding binding;
    public Medium medium;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup binding
        this.binding = DataBindingUtil.inflate(
                this.getLayoutInflater(),
                R.layout.smart_clean_activity_file_detail_layout,
                null,
                false
        );
        this.setContentView(this.binding.getRoot());

        // Setup views
        if (this.getIntent() != null && this.getIntent().hasExtra("medium")) {
            this.medium = (Medium)this.getIntent().getSerializableExtra("medium");
            // The binding names don't match what they show: pathView gets the name, modifiedView
            // the size, dateView the path, and actionView the date.
            binding.pathView.setText(medium.getName());
            binding.modifiedView.setText(AppUtils.formatFileSize(medium.getSize()));
            binding.dateView.setText(medium.getPath());
            // The modified value is taken as epoch milliseconds and formatted in the device's
            // default locale and time zone before it goes into the string resource.
            binding.actionView.setText(this.getResources().getString(R.string.smart_clean_file_manager_last_modified, DateFormat.getDateTimeInstance().format(new Date(medium.getModified()))));

            // Audio files get the voice placeholder icon; every other file type gets the generic
            // file icon.
            if (this.medium.isAudio()) {
                binding.iconView.setImageResource(R.drawable.smart_clean_placeholder_voicefiles);
            } else {
                binding.iconView.setImageResource(R.drawable.smart_clean_placeholder_files);
            }
        }

        // Handle clicks
        binding.nameView.setOnClickListener(new ButtonClickListener(this, 2));
        binding.sizeView.setOnClickListener(new ViewClickListener(this, 0));
    }
}
