/*
 * Binds a list screen whose root ConstraintLayout holds a RecyclerView and several text views, and
 * passes five of its nine mapped slots to ListBindingBase. After construction the binding stays
 * pending, with dirtyFlags at 1, until the scheduled rebind runs executeBindings, which only
 * clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltavex.cleaner.sagitta.R;

public final class FileListBindingImpl extends ListBindingBase {
    /**
     * Slots 1 to 8 follow the order of the puts below. The root takes slot 0.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.fit, 1);
        VIEW_IDS.put(R.id.tv_back, 2);
        VIEW_IDS.put(R.id.iv_app_icon, 3);
        VIEW_IDS.put(R.id.tv_file_name, 4);
        VIEW_IDS.put(R.id.tv_file_size, 5);
        VIEW_IDS.put(R.id.recycler_view, 6);
        VIEW_IDS.put(R.id.fl_action_but, 7);
        VIEW_IDS.put(R.id.tv_action_but, 8);
    }

    public FileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 9 covers the root in slot 0 plus the eight ids mapped above.
      Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS);
      // Views without a field are still cast to their layout types
      FrameLayout fitLayout = (FrameLayout) views[1];
      FrameLayout actionLayout = (FrameLayout) views[7];
      // These casts still execute, so a type change in the layout for fit, fl_action_but or
      // iv_app_icon throws here.
      ImageView appIcon = (ImageView) views[3];
      // Fields receive views by position, not by id name. nameText gets tv_action_but (slot 8),
      // sizeText gets tv_back (slot 2), dateText gets tv_file_name and detailText gets
      // tv_file_size.
      super(bindingComponent, root, (RecyclerView) views[6],  (TextView) views[8],  (TextView) views[2],  (TextView) views[4],  (TextView) views[5]);
      ((ConstraintLayout) views[0]).setTag(null);
      // Runs after the root's plain tag is cleared. It stores this binding on the root so
      // DataBindingUtil.getBinding can later retrieve it from the view.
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
        // Pending from construction until the first executeBindings, because the constructor ends
        // with invalidateAll.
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
      // Outside the lock, so the rebind request never runs while this binding's monitor is held.
      requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set. The value is ignored.
        return true;
    }

}
