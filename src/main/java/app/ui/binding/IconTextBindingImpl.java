/*
 * Binds a layout with more than one top-level root, where the text and the icon each carry a
 * binding tag. Construction clears both tags, records the binding on every root and schedules a
 * rebind that only clears dirtyFlags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IconTextBindingImpl extends IconTextBindingBase {

    public long dirtyFlags = -1L;

    public IconTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
      // With an array of roots and no id table, each view lands at the index in its binding tag:
      // the text at 0 and the icon at 1.
      Object[] views = ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null);
      // roots[0] becomes the binding's root, so the array must hold at least one view.
      super(bindingComponent, roots[0], (ImageView) views[1], (TextView) views[0]);
      iconView.setTag(null);
      // Both views carried binding tags, so both are cleared.
      textView.setTag(null);
      // The array overload records the binding on each root, not only roots[0].
      setRootTag(roots);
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
      // Schedules executeBindings, which here only resets dirtyFlags to 0.
      requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
