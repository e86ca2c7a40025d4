/*
 * Connects an item layout's views to the ConstraintBaseBinding constructor and tracks pending
 * rebinds. viewIndexes maps eleven view IDs to slots 1 to 11 of the array that mapBindings fills,
 * and the private constructor casts eight of them and passes them upward. invalidateAll sets a
 * dirty bit and schedules a rebind, executeBindings clears the bit without touching the views, and
 * hasPendingBindings reports it.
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

public final class OtherFileItemBinding extends ConstraintBaseBinding {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    public OtherFileItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Twelve slots: the root ConstraintLayout in slot 0 plus the eleven IDs from viewIndexes.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, null, viewIndexes));
    }

    private OtherFileItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 3 (cl_other_file) is the ConstraintLayout argument and slots 1, 2 and 4 are the
        // ImageViews; the TextViews arrive as date, path, size and title from slots 11, 9, 6 and
        // 5.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIndexes.put(R.id.imageview, 1);
        viewIndexes.put(R.id.iv_play, 2);
        viewIndexes.put(R.id.cl_other_file, 3);
        viewIndexes.put(R.id.iv_title, 4);
        viewIndexes.put(R.id.tv_title, 5);
        viewIndexes.put(R.id.tv_size, 6);
        viewIndexes.put(R.id.ll_path, 7);
        viewIndexes.put(R.id.iv_path, 8);
        viewIndexes.put(R.id.tv_path, 9);
        viewIndexes.put(R.id.iv_time, 10);
        viewIndexes.put(R.id.tv_date, 11);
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
            // Example: right after construction the flags are 1, so this returns true; after
            // executeBindings they are 0 and it returns false.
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
