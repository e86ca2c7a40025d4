/*
 * Binds a file row with an icon, title, content text and file-size text under a ConstraintLayout
 * root. The public constructor maps the views into a five-slot array and passes it to a private
 * constructor, so the typed views are ready for the superclass call, which must come first. The
 * private constructor then clears the root tag, registers the binding and requests a rebind that
 * only resets the dirty flag.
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

public final class FileItemBinding extends ImageTextBaseBinding3 {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Slots 1 to 4 plus the root at slot 0 give the array size 5.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_icon, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_content, 3);
        viewIds.put(R.id.tv_file_size, 4);
    }

    public FileItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private FileItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] objectArray) {
        // Arguments follow the superclass parameter order, not slot order: icon (slot 1), content
        // (3), file size (4), then title (2).
        super(dataBindingComponent, view, (ImageView) objectArray[1], (TextView) objectArray[3],
                (TextView) objectArray[4], (TextView) objectArray[2]);

        this.dirtyFlags = -1L;

        ((ConstraintLayout) objectArray[0]).setTag(null);

        this.setRootTag(view);

        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, so setting a variable never schedules a
        // rebind.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                break;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
