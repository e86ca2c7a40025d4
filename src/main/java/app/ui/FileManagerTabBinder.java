/*
 * Binds one file manager tab item. The subtitle and icon always come from the item's resource ids.
 * The title shows the item's content only when the content is non-empty and the app holds
 * all-files access; otherwise it shows a dash.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.main.file.FileManagerFunItem;
import com.talvotro.hercules.utils.StoragePermissionUtils;

import app.adapter.BindingQuickAdapter;
import app.ui.binding.ImageTextBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FileManagerTabBinder extends BindingQuickAdapter {
    public FileManagerTabBinder() {
        super(R.layout.item_main_tab_file_manager);
        // Registers the btn_file_manager view id for child-click handling.
        addChildClickViewIds(R.id.btn_file_manager);
    }

    @Override
    public final void bindItem(ViewDataBinding binding, Object item) {
        ImageTextBaseBinding holderBinding = (ImageTextBaseBinding) binding;
        FileManagerFunItem functionItem = (FileManagerFunItem) item;
        Intrinsics.checkNotNullParameter(functionItem, "item");
        holderBinding.tvSubtitle.setText(functionItem.nameResId);
        holderBinding.ivIcon.setImageResource(functionItem.iconResId);
        // Empty content skips the permission check entirely and shows a dash.
        if (!(functionItem.content.length() > 0)) {
            holderBinding.tvTitle.setText("-");
            return;
        }
        ImageView imageView = holderBinding.ivIcon;
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.ivFunIcon.context");
        // Access is checked on every bind, so a changed permission shows up the next time the row
        // is rebound.
        if (StoragePermissionUtils.hasAllFilesAccess(context)) {
            holderBinding.tvTitle.setText(functionItem.content);
        } else {
            holderBinding.tvTitle.setText("-");
        }
    }
}
