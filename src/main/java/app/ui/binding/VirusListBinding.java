/*
 * Binds a layout holding a single list view inside a linear-layout root. It passes only the
 * binding component and root to the base class, and the list view is only type-checked. With no
 * variables or observed fields, the only state is a dirty flag: construction and invalidateAll set
 * it, and the scheduled pass clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltavex.cleaner.sagitta.R;

public final class VirusListBinding extends AbstractDataBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // A single id in slot 1, with the root in slot 0.
        sViewsWithIds.put(R.id.h_virus_rv, 1);
    }
    /**
     * Starts at all ones, so the binding reads as pending until invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public VirusListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private VirusListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // View the base binding keeps no field for; the cast still checks its type
        androidx.recyclerview.widget.RecyclerView virusList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the lock, so the scheduled executeBindings can take it.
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
        // The layout has no variables, so any id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
