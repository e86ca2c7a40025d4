/*
 * Connects a layout's views to the FrameTextBaseBinding2 constructor and tracks whether a rebind
 * is pending. viewIndexes tells mapBindings which slot each view ID fills, and the private
 * constructor passes two of those slots upward. A dirty bit, accessed while synchronized on the
 * binding, is set by invalidateAll and cleared by executeBindings, which writes nothing to the
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.soltavex.cleaner.sagitta.R;

public final class FacebookCleanBinding extends FrameTextBaseBinding2 {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    public FacebookCleanBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: slot 0 is the root ConstraintLayout, and slots 1 to 3 come from viewIndexes.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, viewIndexes));
    }

    private FacebookCleanBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 3 (ad_banner) fills the FrameLayout parameter and slot 2 (removing_tips) fills the
        // TextView.
        super(dataBindingComponent, view, (FrameLayout) bindings[3], (TextView) bindings[2]);
        // The -1 does not last: invalidateAll below sets the flags to 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIndexes.put(R.id.lav_facebook_clean, 1);
        viewIndexes.put(R.id.removing_tips, 2);
        viewIndexes.put(R.id.ad_banner, 3);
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
