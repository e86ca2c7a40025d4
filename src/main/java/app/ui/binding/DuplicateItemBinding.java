/*
 * Connects one item layout's views to the six fields of SimpleBaseBinding and tracks whether a
 * rebind is pending. The static viewIndexes table tells mapBindings which array slot each view ID
 * fills, and the private constructor hands chosen slots to the superclass. A single dirty bit is
 * set by invalidateAll and cleared by executeBindings, which writes nothing to any view. Both
 * methods touch the bit only while synchronized on the binding.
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

public final class DuplicateItemBinding extends SimpleBaseBinding {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    public DuplicateItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings returns an array of 8 slots: slot 0 holds the root ConstraintLayout, and
        // slots 1 to 7 follow viewIndexes.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, viewIndexes));
    }

    private DuplicateItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order is not field order: slot 3 (iv_check_box) becomes leftImage, slot 2
        // (tv_count) becomes titleText and slot 7 (tv_duplicate) becomes subtitleText.
        super(dataBindingComponent, view, (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIndexes.put(R.id.iv_bg, 1);
        viewIndexes.put(R.id.tv_count, 2);
        viewIndexes.put(R.id.iv_check_box, 3);
        viewIndexes.put(R.id.iv_file_type, 4);
        viewIndexes.put(R.id.tv_size, 5);
        viewIndexes.put(R.id.tv_file_title, 6);
        viewIndexes.put(R.id.tv_duplicate, 7);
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
