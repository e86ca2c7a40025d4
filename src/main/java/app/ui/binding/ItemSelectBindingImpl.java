/*
 * Binds the selectable list layout and keeps the check icon in step with the checked flag. The
 * constructor resolves fourteen slots, passes ten views to ItemSelectBinding by position, clears
 * the tags on the root and the icon, and requests a first pass. setVariable and setChecked record
 * a change in dirtyFlags and schedule a rebind. executeBindings takes and clears those flags under
 * the lock, then picks a drawable from mChecked and puts it on the icon. Bit 0x1 marks a checked
 * change and bit 0x2 a full invalidation.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.soltavex.cleaner.sagitta.R;

public final class ItemSelectBindingImpl extends ItemSelectBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts at -1. The constructor's invalidateAll replaces that with 0x2, so the first pass
     * always paints the icon.
     */
    public long dirtyFlags = -1L;

    // view ids mapped to their index in the bindings array
    static {
        // Index 1 has no id entry here, yet the constructor still reads bindings[1] as the check
        // icon and clears its tag. Indices must stay below 14.
        viewIdToIndex.put(R.id.fit, 2);
        viewIdToIndex.put(R.id.layout_title, 3);
        viewIdToIndex.put(R.id.tv_title, 4);
        viewIdToIndex.put(R.id.ll_top, 5);
        viewIdToIndex.put(R.id.btn_allow, 6);
        viewIdToIndex.put(R.id.tv_file_video_count, 7);
        viewIdToIndex.put(R.id.ll_select_all, 8);
        viewIdToIndex.put(R.id.recyclerView, 9);
        viewIdToIndex.put(R.id.layout_bottom, 10);
        viewIdToIndex.put(R.id.tv_delete, 11);
        viewIdToIndex.put(R.id.tv_file_size, 12);
        viewIdToIndex.put(R.id.layout_empty, 13);
    }

    public ItemSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, the check icon at 1, and the ids at 2 through 13.
        Object[] bindings = mapBindings(bindingComponent, root, 14, null, viewIdToIndex);

        android.widget.TextView btnAllow = (android.widget.TextView) bindings[6];
        android.widget.FrameLayout fit = (android.widget.FrameLayout) bindings[2];
        android.widget.ImageView ivCheck = (android.widget.ImageView) bindings[1];
        com.talvotro.hercules.widget.ConfirmSwipeButton butAction = (com.talvotro.hercules.widget.ConfirmSwipeButton) bindings[10];
        android.widget.LinearLayout layoutTitle = (android.widget.LinearLayout) bindings[3];
        android.widget.LinearLayout llSelectAll = (android.widget.LinearLayout) bindings[8];
        androidx.constraintlayout.widget.ConstraintLayout llTop = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        android.widget.TextView tvDelete = (android.widget.TextView) bindings[11];
        android.widget.TextView tvFileSize = (android.widget.TextView) bindings[12];
        android.widget.TextView tvFileVideoCount = (android.widget.TextView) bindings[7];
        android.widget.TextView tvTitle = (android.widget.TextView) bindings[4];

        // By position: titleText gets btnAllow, iconImage gets ivCheck, actionButton gets
        // bindings[10], bottomLayout gets layoutTitle, layoutEmpty gets bindings[13], topLayout
        // gets llTop, deleteText gets tvFileSize, fileCountText gets tvFileVideoCount and
        // fileSizeText gets tvTitle.
        super(bindingComponent, root, btnAllow, ivCheck, butAction, layoutTitle, (View) bindings[13], llTop, recyclerView, tvFileSize, tvFileVideoCount, tvTitle);

        // iconImage is ivCheck from bindings[1], the one child view that executeBindings updates.
        this.iconImage.setTag(null);
        ConstraintLayout temp = (ConstraintLayout) bindings[0];
        temp.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still makes
            // executeBindings repaint from mChecked.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 2 is the binding id of the checked variable
        if (2 == variableId) {
            // Unboxes the argument: null throws NullPointerException and any non-Boolean throws
            // ClassCastException.
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        // The field is written before the lock, and executeBindings reads it after taking the same
        // lock. A pass that sees bit 0x1 therefore sees the new value.
        this.mChecked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, the same id setVariable accepts, before the rebind
        // is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so a setChecked arriving mid-pass sets
            // a fresh bit and leads to another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable checkedDrawable = null;
        boolean checked = this.mChecked;

        // Example: after setChecked(true) the flags are 0x1, 0x1 & 0x3 is nonzero, and the icon
        // gets ic_choose_chosen. After invalidateAll with mChecked false the flags are 0x2 and the
        // icon gets ic_choose_default_white. With neither bit set, the icon keeps its drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if(checked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            checkedDrawable = AppCompatResources.getDrawable(iconImage.getContext(),
                    checked ? R.drawable.ic_choose_chosen : R.drawable.ic_choose_default_white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, checkedDrawable);
        }
    }

}
