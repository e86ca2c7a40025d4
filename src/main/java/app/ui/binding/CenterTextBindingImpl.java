/*
 * Maps the root and three views of a centered layout and casts each to its layout type, but the
 * binding exposes only its root. Dirty tracking runs in a set order: the binding starts pending,
 * invalidateAll sets dirtyFlags to 1 and schedules a rebind, and executeBindings clears it to 0.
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

public final class CenterTextBindingImpl extends AbstractDataBinding  {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.iv_center, 1);
        VIEW_IDS.put(R.id.tv_center_title, 2);
        VIEW_IDS.put(R.id.tv_center_content, 3);
    }

    public CenterTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 4 covers slot 0 for the root plus the three ids in VIEW_IDS.
      Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS);
      // Views without a field are still cast to their layout types
      ImageView centerIcon = (ImageView) views[1];
      // The casts still run, so if the layout changes a view's type, construction throws
      // ClassCastException.
      TextView centerContent = (TextView) views[3];
      TextView centerTitle = (TextView) views[2];
      super(bindingComponent, root);
      ((ConstraintLayout) views[0]).setTag(null);
      setRootTag(root);
      // Requests a rebind only after setRootTag, so the scheduled executeBindings sees a
      // registered binding.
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
        // Any nonzero value, including the initial -1, counts as pending.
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
        // No observable fields are registered, so every change is reported as unhandled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
