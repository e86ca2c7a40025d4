/*
 * Click listener whose owner and item are cast according to the index. Index 0 stores a preference
 * flag and hides the duplicate screen's top layout, and any other index hands a SelectItem to its
 * binder's callback. Pairing an index with objects of other types throws ClassCastException.
 */
package com.talvotro.hercules.files.ui;

import android.view.View;

import app.files.ui.SelectItemBinder;
import app.pending.MultiProcessPreferences2;
import app.prefs.PreferencesStore;
import app.ui.binding.ItemSelectBinding;
import com.talvotro.hercules.files.core.models.SelectItem;

public final class DuplicateClickListener implements View.OnClickListener {
   public final Object owner;
   public final Object item;
   public final int caseIndex;

   public DuplicateClickListener(Object owner, Object item, int caseIndex) {
      this.caseIndex = caseIndex;
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      switch (caseIndex) {
         case 0:
            // From PreferencesStore & FileManagerDuplicateFileActivity
            PreferencesStore preferences = (PreferencesStore) owner;
            FileManagerDuplicateFileActivity activity = (FileManagerDuplicateFileActivity) item;

            // The owner must actually be a MultiProcessPreferences2, because it is cast again here
            // to build its inner Editor; the flag is saved only once commitChanges is called.
            MultiProcessPreferences2 prefs = (MultiProcessPreferences2) preferences;
            MultiProcessPreferences2.Editor editor = prefs.new Editor();
            editor.putBooleanEntry("is_prompt_dupliate_file", true);
            editor.commitChanges();

            ItemSelectBinding binding = activity.binding;
            // 8 is View.GONE, so the layout is taken out of the layout pass, not just made
            // invisible.
            binding.topLayout.setVisibility(8);
            break;

         default:
            // From SelectItemBinder & SelectItem
            SelectItemBinder binder = (SelectItemBinder) owner;
            SelectItem selectItem = (SelectItem) item;

            binder.callback.onItemSelected(selectItem);
            break;
      }
   }
}
