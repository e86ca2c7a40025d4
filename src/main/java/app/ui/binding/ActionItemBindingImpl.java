/*
 * Binds the action row layout. The constructor finds the root and three id-mapped views in one
 * pass, passes slot 3 to the base class, and leaves the binding marked dirty. The remaining
 * methods only read or write dirtyFlags under the instance lock, because no variables or
 * observable fields feed any view.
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
import androidx.databinding.ViewDataBinding;

import com.soltavex.cleaner.sagitta.R;

/**
 * Action row binding. Of the three mapped views, only the action text (tv_action_btn, slot 3) is
 * kept, as titleText.
 */
public final class ActionItemBindingImpl extends TextBindingBase {
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is taken
     * by the tagged root.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * -1 sets every bit, so a new binding counts as pending. invalidateAll narrows the value to 1
     * and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.iv_icon_view, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(R.id.tv_action_btn, 3);
    }

    public ActionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 4 sizes the array for the root plus the three ids above. There are no included
      // layouts, hence null.
      Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS);
      // Views without a field are still cast to their layout types
      ImageView iconView = (ImageView) views[1];
      TextView titleText = (TextView) views[2];
      super(bindingComponent, root, (TextView) views[3]);
      ((ConstraintLayout) views[0]).setTag(null);
      setRootTag(root);
      // This runs last, after the root tag is set, so the rebind it requests finds a fully built
      // binding.
      invalidateAll();
    }

    @Override
    public final void executeBindings() {
      synchronized (this) {
        // Clearing the flag is all a rebind does here, since there are no expressions to evaluate.
        dirtyFlags = 0L;
        return;
      }
    }

    @Override
    public final boolean hasPendingBindings() {
      synchronized (this) {
        if (dirtyFlags != 0L) {
          return true;
        }
        return false;
      }
    }

    @Override
    public final void invalidateAll() {
      synchronized (this) {
        dirtyFlags = 1L;
      }
      requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled and stores nothing.
        return true;
    }

}
