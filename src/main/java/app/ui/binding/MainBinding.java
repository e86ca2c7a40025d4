/*
 * Binds the main screen layout with a status-bar spacer, a page pager and a bottom navigation bar.
 * It passes the navigation bar and the pager to the tabs base binding. With no variables or
 * expressions, each binding pass only clears a dirty flag that construction and invalidateAll set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltavex.cleaner.sagitta.R;

public final class MainBinding extends MainTabsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 3, and slot 0 holds the root.
        sViewsWithIds.put(R.id.state_bar, 1);
        sViewsWithIds.put(R.id.main_pager, 2);
        sViewsWithIds.put(R.id.bnv_main_bottombar, 3);
    }
    /**
     * All bits set at first, so the binding reads as pending until invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public MainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids. The navigation bar in slot 3 is passed before the
        // pager in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // View the base binding keeps no field for; the cast still checks its type
        android.widget.FrameLayout stateBar = (android.widget.FrameLayout) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the initial pass, so hasPendingBindings is true straight after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and schedules executeBindings rather than calling it
        // directly.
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
        // The layout has no variables, so every id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
