/*
 * One click listener for two targets, chosen by kind. Kind 0 toggles a whole file group on the
 * result screen; any other kind selects the entry at position in an ItemSelectionDialog.
 */
package app.facebook.scan;

import android.view.View;

import com.simplemobiletools.commons.dialogs.ItemSelectionDialog;

import java.util.List;

import app.clean.view.FileGroup;
import app.clean.view.FileItem;

public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FacebookCleanResultFragment fragment = (FacebookCleanResultFragment) ((JunkGroupAdapter) this.target).listener;
                int pos = this.position;
                List<FileGroup> groups = fragment.viewModel.groups.getValue();
                if (groups != null) {
                    boolean selected = groups.get(pos).selected;
                    groups.get(pos).selected = !selected;
                    List<FileItem> childItems = groups.get(pos).items;
                    if (childItems != null) {
                        for (int j = 0; j < childItems.size(); j++) {
                            // Only children still in the group's old state are toggled, so each
                            // changed file moves the totals once. Example: selecting a group with
                            // 2 of 5 files already chosen toggles just the other 3.
                            if (childItems.get(j).selected == selected) {
                                fragment.viewModel.toggleChild(pos, j);
                            }
                        }
                    }
                    fragment.adapter.notifyDataSetChanged();
                }
                return;
            default:

                final ItemSelectionDialog dialog = (ItemSelectionDialog) this.target;
                int i = this.position;
                dialog.selectItem(i);
        }
    }

    public ItemClickListener(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.position = i;
    }


}
