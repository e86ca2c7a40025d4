/*
 * LiveData observer whose owner type depends on the index. Index 0 feeds a list into
 * FileManagerActivity.groupByFolder, and any other index writes a string into the
 * ManagerFragment's action text. The raw Observer gives no type checks, so data of the wrong type
 * fails at the cast.
 */
package com.talvotro.hercules.files.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.binding.ScanPageBaseBinding;
import com.talvotro.hercules.main.manager.ManagerFragment;

import java.util.List;

public final class LiveDataObserver implements Observer {
   public final Object owner;
   public final int caseIndex;

   public LiveDataObserver(Object owner, int caseIndex) {
      this.caseIndex = caseIndex;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object data) {
      switch (caseIndex) {
         case 0:
            // FileManagerActivity
            FileManagerActivity activity = (FileManagerActivity) owner;
            List list = (List) data;
            activity.groupByFolder(list);
            break;

         default:
            // ManagerFragment
            ManagerFragment fragment = (ManagerFragment) owner;
            String text = (String) data;
            TextView view = null;
            ScanPageBaseBinding binding = fragment.binding;

            // A null binding or a null action text view drops the update instead of throwing.
            if (binding != null) {
               view = binding.actionText;
            }

            if (view != null) {
               view.setText(text);
            }
            break;
      }
   }
}
