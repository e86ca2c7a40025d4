/*
 * Connects an item layout with a LinearLayout root to the ImageViewBaseBinding constructor and
 * tracks pending rebinds. viewIndexes maps five view IDs to slots 1 to 5 for mapBindings, and the
 * private constructor casts all five and hands them upward. The dirty bit is set by invalidateAll,
 * cleared by executeBindings with no view writes, and read by hasPendingBindings, each inside
 * synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soltavex.cleaner.sagitta.R;

public final class VideoItemBinding extends ImageViewBaseBinding {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    public VideoItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root LinearLayout in slot 0 plus the five IDs in viewIndexes.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewIndexes));
    }

    private VideoItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The order passed up is slot 3 (iv_check_box), slot 1 (iv_cover), slot 2 (iv_shape, typed
        // only as View), slot 4 (iv_video) and slot 5 (tv_title).
        super(dataBindingComponent, view, (ImageView) bindings[3], (ImageView) bindings[1], (View) bindings[2], (ImageView) bindings[4], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Leaves the flags at 1, so the binding starts with a rebind pending.
        invalidateAll();
    }

    static {
        viewIndexes.put(R.id.iv_cover, 1);
        viewIndexes.put(R.id.iv_shape, 2);
        viewIndexes.put(R.id.iv_check_box, 3);
        viewIndexes.put(R.id.iv_video, 4);
        viewIndexes.put(R.id.tv_title, 5);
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
