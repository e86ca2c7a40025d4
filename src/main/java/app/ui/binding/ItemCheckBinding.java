/*
 * Binds a ConstraintLayout-rooted item layout of four id-mapped views, all passed to the
 * two-image, two-text parent, and keeps a dirty flag. The public constructor maps the tree into
 * five slots. The private one hands them out, tags the root and calls invalidateAll. The scheduled
 * executeBindings only resets the flag, as there are no variables or observed fields.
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

public final class ItemCheckBinding extends TwoImageTwoTextBaseBinding {

	/**
	 * Slots 1 to 4; slot 0 is the root, so mapBindings is asked for 5.
	 */
	@Nullable
	public static final SparseIntArray viewIdsByIndex;

	/**
	 * Nonzero means pending: -1 at creation, 1 after invalidateAll, 0 after executeBindings.
	 */
	public long dirtyFlags = -1L;

	static {
		viewIdsByIndex = new SparseIntArray();
		viewIdsByIndex.put(R.id.iv_icon, 1);
		viewIdsByIndex.put(R.id.tv_name, 2);
		viewIdsByIndex.put(R.id.tv_time_size, 3);
		viewIdsByIndex.put(R.id.iv_check_box, 4);
	}

	public ItemCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdsByIndex));
	}

	// Views are mapped once and handed to the super constructor.
	private ItemCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
							 Object[] bindings) {
		// iv_check_box (4) becomes ivFirst, iv_icon (1) ivSecond, tv_name (2) tvFirst and
		// tv_time_size (3) tvSecond. The icon is the second image, not the first.
		super(bindingComponent, root, (ImageView) bindings[4],
				(ImageView) bindings[1],
				(TextView) bindings[2],
				(TextView) bindings[3]);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Attaches the binding to the root for DataBindingUtil.getBinding(root).
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		// Runs after the lock is released and only schedules the rebind.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields are registered, so this never marks the binding dirty.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
