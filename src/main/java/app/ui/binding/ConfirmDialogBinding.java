/*
 * Finds five views by id in one pass over the inflated layout and hands four of them to
 * TextQuadBaseBinding. It holds no bindable variables, so its rebind cycle only sets one pending
 * bit in invalidateAll and clears it in executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.soltavex.cleaner.sagitta.R;

public final class ConfirmDialogBinding extends TextQuadBaseBinding {

    public long mDirtyFlags;

    @Nullable
    public static final SparseIntArray viewIdMap;

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root ConstraintLayout, and indexes 1 to 5 come from the ids in
        // viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] children) {
        // Order differs from the map: tvCancel is slot 4, tvConfirm slot 5, thirdText slot 2 and
        // fourthText slot 1. Slot 3 is not kept.
        super(bindingComponent, root, (TextView) children[4], (TextView) children[5], (TextView) children[2],
                (TextView) children[1]);
        // Starts fully dirty; the invalidateAll call right after narrows this to bit 1 and
        // schedules the first rebind.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) children[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_des, 2);
        viewIdMap.put(R.id.v_divider, 3);
        viewIdMap.put(R.id.tv_cancel, 4);
        viewIdMap.put(R.id.tv_confirm, 5);
    }


    /**
     * The class keeps no variable fields, so the value is dropped and every id reports as
     * accepted.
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

    /**
     * True from construction until executeBindings runs, because invalidateAll leaves the flags at
     * 1 and only executeBindings zeroes them.
     */
    public final boolean hasPendingBindings() {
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
