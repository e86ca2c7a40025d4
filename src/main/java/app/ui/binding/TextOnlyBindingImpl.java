/*
 * Binds a layout whose root is a LinearLayout holding one text view. The constructor maps
 * R.id.tv_content to index 1, hands that view to TextOnlyBinding, clears the root tag, stores this
 * binding on the root and requests a first pass. Nothing is bound by expression, so
 * executeBindings just clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soltavex.cleaner.sagitta.R;

public final class TextOnlyBindingImpl extends TextOnlyBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts at -1 until invalidateAll sets it to 0x1. Zero means no pass is pending.
     */
    public long dirtyFlags = -1L;

    // view ids mapped to their index in the bindings array
    static {
        viewIdToIndex.put(R.id.tv_content, 1);
    }

    public TextOnlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the text view at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, viewIdToIndex);
        android.widget.TextView tvContent = (android.widget.TextView) bindings[1];

        super(bindingComponent, root, tvContent);

        LinearLayout temp = (LinearLayout) bindings[0];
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
