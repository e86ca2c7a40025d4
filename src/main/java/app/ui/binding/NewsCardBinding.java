/*
 * Connects a layout with a FrameLayout root to AbstractDataBinding and tracks whether a rebind is
 * pending. viewIndexes maps six view IDs to slots for mapBindings, but the constructor reads only
 * slot 0 afterwards. The dirty bit is set by invalidateAll, cleared by executeBindings without
 * writing to any view, and read by hasPendingBindings, each inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soltavex.cleaner.sagitta.R;

public final class NewsCardBinding extends AbstractDataBinding {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    public NewsCardBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: slot 0 is the root, and slots 1 to 6 follow viewIndexes.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, viewIndexes));
    }

    private NewsCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Only the component and the root view reach the superclass; no child view from the array
        // is passed on.
        super(dataBindingComponent, view);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        setRootTag(view);
        // Sets the dirty bit to 1 and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    static {
        viewIndexes.put(R.id.tv_title, 1);
        viewIndexes.put(R.id.iv_news_pic, 2);
        viewIndexes.put(R.id.tv_news_title, 3);
        viewIndexes.put(R.id.but_action, 4);
        viewIndexes.put(R.id.tv_yes, 5);
        viewIndexes.put(R.id.tv_leave, 6);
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
