/*
 * Binds a layout whose only mapped view is its root FrameLayout, which also serves as the base
 * class's container. Construction clears the root's tag, stores the binding on it and schedules a
 * rebind that only clears dirtyFlags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameBindingImpl extends FrameBindingBase {

    /**
     * -1 marks a fresh binding as pending until invalidateAll sets 1 and executeBindings sets 0.
     */
    public long dirtyFlags = -1L;

    public FrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Count 1 with no id table: only the tagged root is found, in slot 0.
      Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
      super(bindingComponent, root, (FrameLayout) views[0]);
      // container is the root itself, so this clears the root's layout tag before setRootTag
      // stores the binding on it.
      container.setTag(null);
      setRootTag(root);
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
        // No observed fields, so any change notification is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
