/*
 * Binds the scan result layout. It maps the root and thirteen id-mapped views, passes ten of them
 * to ScanResultBindingBase, and casts the rest only to check their types. Dirty tracking runs in a
 * set order: the binding starts pending, invalidateAll sets dirtyFlags to 1 and requests a rebind,
 * and executeBindings clears it to 0.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.soltavex.cleaner.sagitta.R;

public final class ScanResultBindingImpl extends ScanResultBindingBase {
    /**
     * Slots 1 to 13 follow the order of the puts below. Slot 0 is the tagged root.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.fit, 1);
        VIEW_IDS.put(R.id.tv_back, 2);
        VIEW_IDS.put(R.id.lottie, 3);
        VIEW_IDS.put(R.id.iv_app_icon, 4);
        VIEW_IDS.put(R.id.tv_optimizing, 5);
        VIEW_IDS.put(R.id.group_scan, 6);
        VIEW_IDS.put(R.id.tv_result_layout, 7);
        VIEW_IDS.put(R.id.iv_result_view, 8);
        VIEW_IDS.put(R.id.content_view, 9);
        VIEW_IDS.put(R.id.tv_value, 10);
        VIEW_IDS.put(R.id.tv_content, 11);
        VIEW_IDS.put(R.id.line_bottom, 12);
        VIEW_IDS.put(R.id.tv_action_but, 13);
    }

    public ScanResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 14 covers the root at slot 0 plus slots 1 to 13.
      Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS);
      // Views without a field are still cast to their layout types
      View contentView = (View) views[9];
      FrameLayout fitLayout = (FrameLayout) views[1];
      View bottomLine = (View) views[12];
      // Slot to field: 6 group_scan to scanGroup, 4 iv_app_icon to iconView, 8 iv_result_view to
      // resultView, 3 lottie to animationView, 13 tv_action_but to actionButton, 2 tv_back to
      // backButton, 11 tv_content to contentText, 5 tv_optimizing to optimizingText, 7
      // tv_result_layout to resultLayout, 10 tv_value to valueText.
      super(bindingComponent, root, (Group) views[6], (ImageView) views[4], (LottieAnimationView) views[8], (LottieAnimationView) views[3],  (TextView) views[13],  (TextView) views[2],  (TextView) views[11],  (TextView) views[5],  (ConstraintLayout) views[7],  (TextView) views[10]);
      ((ConstraintLayout) views[0]).setTag(null);
      setRootTag(root);
      // Called last, so the first rebind is requested only after the root holds this binding.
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
        // Stays true from construction until the scheduled executeBindings sets 0.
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
        // No observable fields are tracked, so this always declines.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
