/*
 * Binds the scan screen layout whose root is a ConstraintLayout. mapBindings resolves thirteen
 * ids, and the constructor casts each to its view class, passes eight of them to
 * ScanProgressBinding, clears the root tag, stores this binding on the root and requests a first
 * pass. There are no variables or observed fields, so executeBindings only clears dirtyFlags and
 * the views are driven through the inherited fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.widget.shimmerlayout.ShimmerLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ScanProgressBindingImpl extends ScanProgressBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x1. executeBindings resets it
     * to 0, which hasPendingBindings reports as false.
     */
    public long dirtyFlags = -1L;

    // view ids mapped to their index in the bindings array
    static {
        viewIdToIndex.put(R.id.cl_scanning, 1);
        viewIdToIndex.put(R.id.lav_guide, 2);
        viewIdToIndex.put(R.id.giv_circle, 3);
        viewIdToIndex.put(R.id.tv_scanning, 4);
        viewIdToIndex.put(R.id.cl_complete, 5);
        viewIdToIndex.put(R.id.tv_skip, 6);
        viewIdToIndex.put(R.id.lav_complete_guide, 7);
        viewIdToIndex.put(R.id.tv_used_memory, 8);
        viewIdToIndex.put(R.id.tv_available_memory, 9);
        viewIdToIndex.put(R.id.but_action, 10);
        viewIdToIndex.put(R.id.tv_btn_start_now, 11);
        viewIdToIndex.put(R.id.tv_des, 12);
        viewIdToIndex.put(R.id.tv_memory_per, 13);
    }

    public ScanProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 and the ids at 1 to 13. A view missing from the layout
        // leaves a null slot.
        Object[] bindings = mapBindings(bindingComponent, root, 14, null, viewIdToIndex);
        // Each cast must match the class the layout declares at that id, or construction throws
        // ClassCastException. Here bindings[10] is a ShimmerLayout and bindings[12] is a
        // LinearLayout.
        ShimmerLayout butAction = (ShimmerLayout) bindings[10];
        androidx.constraintlayout.widget.ConstraintLayout clComplete = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        androidx.constraintlayout.widget.ConstraintLayout clScanning = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        GifImageView givCircle = (GifImageView) bindings[3];
        LottieAnimationView lavCompleteGuide = (LottieAnimationView) bindings[7];
        LottieAnimationView lavGuide = (LottieAnimationView) bindings[2];
        TextView tvAvailableMemory = (TextView) bindings[9];
        TextView tvBtnStartNow = (TextView) bindings[11];
        LinearLayout tvDes = (LinearLayout) bindings[12];
        TextView tvMemoryPer = (TextView) bindings[13];
        TextView tvScanning = (TextView) bindings[4];
        TextView tvSkip = (TextView) bindings[6];
        TextView tvUsedMemory = (TextView) bindings[8];

        // Arguments bind by position to ScanProgressBinding's parameters, e.g. clComplete lands in
        // contentLayout and clScanning in progressLayout.
        super(bindingComponent, root, clComplete, clScanning, lavCompleteGuide, tvAvailableMemory, tvBtnStartNow, tvMemoryPer, tvSkip, tvUsedMemory);

        // By the same positional rule, animationView holds lavCompleteGuide, freeText holds
        // tvAvailableMemory, availableMemoryText holds tvBtnStartNow, freeUpPerText holds
        // tvMemoryPer, skipText holds tvSkip and usedText holds tvUsedMemory.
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
