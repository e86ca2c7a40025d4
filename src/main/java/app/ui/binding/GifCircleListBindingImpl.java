/*
 * Binds the layout whose root is a NestedScrollView. mapBindings looks up seven ids, the
 * constructor passes five of the resulting views to GifCircleListBinding by position, clears the
 * root's tag, stores this binding on the root and requests a first pass. With no variables to
 * bind, every later pass only clears the dirty state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.soltavex.cleaner.sagitta.R;

public final class GifCircleListBindingImpl extends GifCircleListBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts at -1 (all bits set). The constructor's invalidateAll narrows it to 0x1 until
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    // view ids mapped to their index in the bindings array
    static {
        viewIdToIndex.put(R.id.cl_file_total, 1);
        viewIdToIndex.put(R.id.giv_circle, 2);
        viewIdToIndex.put(R.id.tv_total_desc_1, 3);
        viewIdToIndex.put(R.id.ll_total_desc2, 4);
        viewIdToIndex.put(R.id.tv_total_size, 5);
        viewIdToIndex.put(R.id.tv_total_desc_2, 6);
        viewIdToIndex.put(R.id.recy_file_manager, 7);
    }

    public GifCircleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the ids at 1 to 7. Any index added above 7 needs a larger
        // count here.
        Object[] bindings = mapBindings(bindingComponent, root, 8, null, viewIdToIndex);
        androidx.constraintlayout.widget.ConstraintLayout clFileTotal = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        pl.droidsonroids.gif.GifImageView givCircle = (pl.droidsonroids.gif.GifImageView) bindings[2];
        android.widget.LinearLayout llTotalDesc2 = (android.widget.LinearLayout) bindings[4];
        androidx.recyclerview.widget.RecyclerView recyFileManager = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        android.widget.TextView tvTotalDesc1 = (android.widget.TextView) bindings[3];
        android.widget.TextView tvTotalDesc2 = (android.widget.TextView) bindings[6];
        android.widget.TextView tvTotalSize = (android.widget.TextView) bindings[5];

        // By position, gifImage gets givCircle, container gets llTotalDesc2, recyclerView gets
        // recyFileManager, titleText gets tvTotalDesc1 and descriptionText gets tvTotalSize.
        super(bindingComponent, root, givCircle, llTotalDesc2, recyFileManager, tvTotalDesc1, tvTotalSize);

        NestedScrollView temp = (NestedScrollView) bindings[0];
        // Clears the plain tag mapBindings used to recognise the root. setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can find it.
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
        // Accepts every variable id without storing it.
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
