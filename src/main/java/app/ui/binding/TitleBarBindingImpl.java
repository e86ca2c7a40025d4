/*
 * Binds a title bar layout whose root ConstraintLayout holds a title ConstraintLayout, a back
 * ImageView and a FrameLayout container. Only the image goes to IconBindingBase, so callers reach
 * the title layout and container only through the root. After construction, dirtyFlags stays
 * pending until the scheduled executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltavex.cleaner.sagitta.R;

public final class TitleBarBindingImpl extends IconBindingBase {
    /**
     * Maps cl_title, img_back and fl_container to slots 1 to 3. The root fills slot 0.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.cl_title, 1);
        VIEW_IDS.put(R.id.img_back, 2);
        VIEW_IDS.put(R.id.fl_container, 3);
    }

    public TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 4 sizes the array for the root plus the three mapped ids.
      Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS);
      // Views without a field are still cast to their layout types
      ConstraintLayout titleLayout = (ConstraintLayout) views[1];
      // The casts run even though nothing keeps these views, so a type change in the layout throws
      // ClassCastException.
      FrameLayout containerLayout = (FrameLayout) views[3];
      // The back image (img_back, slot 2) becomes backImage.
      super(bindingComponent, root, (ImageView) views[2]);
      ((ConstraintLayout) views[0]).setTag(null);
      setRootTag(root);
      // Sets dirtyFlags to 1 and schedules the first rebind.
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
        // The initial -1 and the value 1 set by invalidateAll both count as pending.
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
      // Requested outside the lock, after the flag is set.
      requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, and the value is dropped.
        return true;
    }

}
