/*
 * Connects an item layout's views to the five fields of ImageTextBaseBinding2 and tracks pending
 * rebinds. viewIndexes maps six view IDs to array slots for mapBindings, and the private
 * constructor casts five of those slots and passes them upward. invalidateAll sets a one-bit dirty
 * flag and schedules a rebind, and executeBindings clears it without touching the views.
 * hasPendingBindings reports whether the flag is nonzero, and all three methods access it under
 * synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.soltavex.cleaner.sagitta.R;

public final class FileListItemBinding extends ImageTextBaseBinding2 {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    public FileListItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: the root ConstraintLayout in slot 0 plus the six IDs in viewIndexes.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, viewIndexes));
    }

    private FileListItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 6 (iv_check_box) becomes leftImage and slot 1 (iv_icon) becomes rightImage; slots
        // 3, 4 and 5 (tv_content, tv_last_time, tv_prompt) become firstText, secondText and
        // thirdText.
        super(dataBindingComponent, view, (ImageView) bindings[6], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIndexes.put(R.id.iv_icon, 1);
        viewIndexes.put(R.id.tv_path, 2);
        viewIndexes.put(R.id.tv_content, 3);
        viewIndexes.put(R.id.tv_last_time, 4);
        viewIndexes.put(R.id.tv_prompt, 5);
        viewIndexes.put(R.id.iv_check_box, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
