/*
 * Shows two text parts, joined, in the file manager fragment's description view each time the
 * observed array changes.
 */
package com.talvotro.hercules.main.file;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.binding.GifCircleListBinding;

public final class TextUpdateObserver implements Observer<String[]> {
    public final FileManagerFragment owner;

    @Override
    public final void onChanged(String[] texts) {
        // A null array is ignored. Otherwise visibility is refreshed first, even when the view
        // binding is gone and no text can be set.
        if (texts != null) {
            FileManagerFragment fragment = this.owner;
            int i = FileManagerFragment.INITIAL_INDEX;
            fragment.updateViewVisibility();
            // The binding is null when the fragment's view is not available
            GifCircleListBinding binding = fragment.binding;
            TextView textView;
            if (binding != null) {
                textView = binding.descriptionText;
            } else {
                textView = null;
            }
            if (textView != null) {
                // Only the first two entries are joined, so {"12", " MB"} shows "12 MB". An array
                // with fewer than two entries throws here.
                textView.setText(texts[0] + texts[1]);
            }
        }
    }

    public TextUpdateObserver(FileManagerFragment fileManagerFragment) {
        this.owner = fileManagerFragment;
    }
}
