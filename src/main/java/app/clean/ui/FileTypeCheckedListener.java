/*
 * Switches the file manager's list between the large, duplicate and other-files adapters when the
 * file type radio selection changes, first resetting the selection count and hint.
 */
package app.clean.ui;

import android.widget.RadioGroup;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;

public final class FileTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final AlneLinFileManagerActivity activity;

    public FileTypeCheckedListener(AlneLinFileManagerActivity activity) { this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.resetSelectedCount();
        activity.hideOperateHint();
        // The delete title is set first, so only the duplicate tab overrides it with the auto
        // delete title; an unmatched id keeps the current adapter.
        activity.binding.titleText.setText(R.string.smart_clean_file_manager_delete);
        if (checkedId == R.id.tv_large_files) {
            activity.binding.recyclerView.setAdapter(activity.largeFilesAdapter);
        } else if (checkedId == R.id.tv_duplicate_files) {
            activity.binding.recyclerView.setAdapter(activity.duplicateFilesAdapter);
            activity.binding.titleText.setText(R.string.smart_clean_file_manager_auto_delete);
        } else if (checkedId == R.id.tv_audio_files) {
            activity.binding.recyclerView.setAdapter(activity.otherFilesAdapter);
        }
    }
}
