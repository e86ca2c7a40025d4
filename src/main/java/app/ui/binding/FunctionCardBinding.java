/*
 * Binds a function card layout with an icon, a title, a size label and a file-manager button.
 * Three of those views go to the base binding, and the button is only type-checked. The layout has
 * no variables, so the only state is a dirty flag. Construction sets the flag and a scheduled pass
 * clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltavex.cleaner.sagitta.R;

public final class FunctionCardBinding extends ImageTextBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow the root in slot 0. Slot 3 (size) is passed before slot 2 (title) in
        // the super call.
        sViewsWithIds.put(R.id.iv_fun_icon, 1);
        sViewsWithIds.put(R.id.tv_fun_title, 2);
        sViewsWithIds.put(R.id.tv_file_size, 3);
        sViewsWithIds.put(R.id.btn_file_manager, 4);
    }
    /**
     * Starts at all ones, so the binding reads as pending until invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FunctionCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FunctionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // View the base binding keeps no field for; the cast still checks its type
        android.widget.TextView fileManagerButton = (android.widget.TextView) bindings[4];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It schedules executeBindings rather than running it
        // now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist here, so any id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
