/*
 * Binds a layout rooted in a FrameLayout and passes two of its three mapped text views to the base
 * class. Construction maps the views, clears the root's tag, records the binding on the root and
 * marks it pending. Later calls only change dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltavex.cleaner.sagitta.R;

public final class FileInfoBindingImpl extends TextPairBaseBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1 (all bits set), becomes 1 on invalidateAll and 0 once executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.tv_ext, 2);
        VIEW_IDS.put(R.id.tv_continue, 3);
    }

    public FileInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 4 covers root slot 0 plus tv_title, tv_ext and tv_continue at slots 1 to 3.
      Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS);
      // Views without a field are still cast to their layout types
      TextView title = (TextView) views[1];
      // Order matters: tv_continue (slot 3) fills the base's first text parameter and tv_ext (slot
      // 2) fills the second, the reverse of slot order.
      super(bindingComponent, root, (TextView) views[3],  (TextView) views[2]);
      ((FrameLayout) views[0]).setTag(null);
      setRootTag(root);
      // Leaves dirtyFlags at 1 and schedules the first rebind.
      invalidateAll();
    }

    @Override
    public final void executeBindings() {
      synchronized (this) {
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
        // No observable fields exist, so nothing ever triggers a rebind from a field change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
