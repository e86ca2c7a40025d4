/*
 * Finds seven views by id in one pass over the layout and passes five of them, among them a
 * ConfirmSwipeButton and a RecyclerView, to FileSelectBinding2. Variable id 2 is accepted but
 * drives no view, so executeBindings only clears the dirty bits that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.widget.ConfirmSwipeButton;

public final class FileListBinding extends FileSelectBinding2 {


    public long mDirtyFlags;

    @Nullable
    public static final SparseIntArray viewIdMap;

    public FileListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root ConstraintLayout and 1 to 7 follow viewIdMap; slots 1 (fit)
        // and 6 (tv_delete) are found but not passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FileListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] children) {
        // Argument order: layout_bottom (5), layout_title (2), recyclerView (4), tv_file_size (7),
        // tv_title (3).
        super(bindingComponent, root, (ConfirmSwipeButton) children[5], (LinearLayout) children[2],
                (RecyclerView) children[4], (TextView) children[7], (TextView) children[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) children[0]).setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fit, 1);
        viewIdMap.put(R.id.layout_title, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.recyclerView, 4);
        viewIdMap.put(R.id.layout_bottom, 5);
        viewIdMap.put(R.id.tv_delete, 6);
        viewIdMap.put(R.id.tv_file_size, 7);
    }

    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any other id returns false. A null value throws NullPointerException on unboxing, and a
        // value that is not a Boolean throws ClassCastException.
        if (2 == variableId) {
            // The variable is bound to no view; the value is only unboxed.
            ((Boolean) value).booleanValue();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full rebind; hasPendingBindings reports it until executeBindings
            // zeroes the flags.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that executeBindings and invalidateAll write under, so it sees
     * their latest value.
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
