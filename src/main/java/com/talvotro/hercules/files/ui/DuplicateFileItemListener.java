/*
 * Handles taps and selection on the duplicate groups list, working directly on the shared fields
 * of FileManagerDuplicateFileActivity. A tap opens the preview screen for the group. Selecting
 * toggles the group and its members in checkedDuplicates and checkedItems, recomputes the
 * select-all state, refreshes the delete view and redraws the list.
 */
package com.talvotro.hercules.files.ui;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.talvotro.hercules.files.core.models.DuplicateFile;
import com.talvotro.hercules.files.core.models.SelectItem;

import app.ui.binding.ItemSelectBinding;

/**
 * 重复文件列表的条目回调：点击条目打开预览页，选择条目时切换整组的勾选状态。
 */
public final class DuplicateFileItemListener implements OnItemActionListener {
   // 持有重复文件列表界面的实例引用
   public final FileManagerDuplicateFileActivity activity;

   public DuplicateFileItemListener(FileManagerDuplicateFileActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemAction(Object item, int position) {
      // 记录当前点击的重复组
      DuplicateFile duplicateFile = (DuplicateFile) item;
      activity.duplicateFile = duplicateFile;

      // 跳转至重复文件预览页
      String md5 = duplicateFile.getMd5();
      boolean isChecked = duplicateFile.getChecked();

      Intent intent = new Intent(activity, FileManagerDuplicatePreActivity.class);
      intent.putExtra("file_md5", md5);
      intent.putExtra("is_checked", isChecked);
      // Request code 0 lets the activity recognise this launch when its result comes back.
      activity.startActivityForResult(intent, 0);
   }

   @Override
   public final void onItemSelected(Object item) {
      // 获取目标重复组
      DuplicateFile duplicateFile = (DuplicateFile) item;

      // The group's flag is read before it is flipped near the end, so true here means the user is
      // deselecting the group.
      if (duplicateFile.getChecked()) {
         // 取消选择：从已选重复组中移除
         activity.checkedDuplicates.remove(duplicateFile);
         // 取消组内所有成员的勾选
         for (SelectItem member : duplicateFile.getMediums()) {
            member.setChecked(false);
         }
         // 从已选文件列表中移除组内成员
         activity.checkedItems.removeAll(duplicateFile.getMediums());
      } else {
         // 选择：加入已选重复组
         activity.checkedDuplicates.add(duplicateFile);

         Iterable<SelectItem> members = duplicateFile.getMediums();
         int index = 0;
         for (SelectItem member : members) {
            // 索引溢出时抛出异常
            int nextIndex = index + 1;
            if (index < 0) {
               coil.network.ViewHelpers.throwIndexOverflow();
               throw null;
            }

            SelectItem currentMember = member;

            // Example: for a group of three copies, the second and third are checked and added,
            // while the first is kept out of checkedItems, so selecting a group never queues every
            // copy for deletion.
            if (index > 0) {
               // 除第一个外的成员全部勾选
               currentMember.setChecked(true);
               activity.checkedItems.add(currentMember);
            } else {
               // 保留第一个文件，不加入已选列表
               activity.checkedItems.remove(currentMember);
            }
            index = nextIndex;
         }
      }

      // 所有重复组都被选中时即为全选
      MultiTypeAdapter adapter = activity.adapter;
      // Select-all holds when every listed row counts as a checked group. For example, 4 rows and
      // 4 entries in checkedDuplicates set hasPendingDelete to true, while 3 of 4 set it to false.
      boolean hasPending = adapter.getItems().size() == activity.checkedDuplicates.size();
      activity.hasPendingDelete = hasPending;

      activity.updateDeleteView();

      ItemSelectBinding binding = activity.binding;
      binding.setChecked(activity.hasPendingDelete);

      // 切换该组的勾选状态并刷新列表
      duplicateFile.setChecked(!duplicateFile.getChecked());

      RecyclerView.Adapter<?> recyclerAdapter = activity.adapter;
      recyclerAdapter.notifyDataSetChanged();
   }
}
