/*
 * Finds four views by id in one pass and passes three of them, two ImageViews and a TextView, to
 * ThreeViewBaseBinding. It binds no variables, so executeBindings only clears the single pending
 * bit that invalidateAll sets.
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

public final class ScanItemBinding extends ThreeViewBaseBinding {


    public long mDirtyFlags;

    @Nullable
    public static final SparseIntArray viewIdMap;

    public ScanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, and 1 to 4 follow viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ScanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] children) {
        // Argument order: iv_expand (4), iv_icon (1), tv_scan_count (3); tv_title in slot 2 is
        // found but not passed on.
        super(bindingComponent, root, (ImageView) children[4], (ImageView) children[1], (TextView) children[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) children[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_icon, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_scan_count, 3);
        viewIdMap.put(R.id.iv_expand, 4);
    }

    /**
     * No variable fields exist, so the value is ignored and every id reports as accepted.
     */
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        // Stays true after construction until the first executeBindings zeroes the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
