/*
 * Binds a list row whose root is a ConstraintLayout. The constructor resolves four ids through
 * mapBindings, passes the label image, the lines view and the name text to IconTextBaseBinding2,
 * clears the root tag, stores this binding on the root and requests a first pass. No variables are
 * bound, so executeBindings only clears the dirty state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.soltavex.cleaner.sagitta.R;

public final class AppItemBindingImpl extends IconTextBaseBinding2 {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts at -1, and the constructor's invalidateAll then sets it to 0x1. executeBindings
     * resets it to 0, which hasPendingBindings reports as nothing pending. Every read and write
     * holds this object's monitor.
     */
    public long dirtyFlags = -1L;

    // view ids mapped to their index in the bindings array
    static {
        viewIdToIndex.put(R.id.iv_label, 1);
        viewIdToIndex.put(R.id.tv_app_name, 2);
        viewIdToIndex.put(R.id.tv_uninstall, 3);
        viewIdToIndex.put(R.id.lines, 4);
    }

    public AppItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four mapped ids at 1 to 4. A view absent from the
        // layout leaves its slot null.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, viewIdToIndex);
        android.widget.ImageView ivLabel = (android.widget.ImageView) bindings[1];
        android.view.View lines = (android.view.View) bindings[4];
        android.widget.TextView tvAppName = (android.widget.TextView) bindings[2];
        android.widget.TextView tvUninstall = (android.widget.TextView) bindings[3];

        super(bindingComponent, root, ivLabel, lines, tvAppName);

        ConstraintLayout temp = (ConstraintLayout) bindings[0];
        temp.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
