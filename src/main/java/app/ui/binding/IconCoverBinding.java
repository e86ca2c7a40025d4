/*
 * Binds a ConstraintLayout-rooted layout of six id-mapped views and passes five of them to the
 * five-view parent; only a dirty flag is kept as state. The public constructor maps the tree once
 * into seven slots. The private constructor hands them out, tags the root and calls invalidateAll
 * to schedule a rebind. executeBindings only clears the flag, since nothing is bound to variables
 * or observable fields.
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

public final class IconCoverBinding extends FiveViewBaseBinding {

	/**
	 * Slots 1 to 6 come from this table; slot 0 is taken by the tagged root, so mapBindings needs
	 * 7 entries.
	 */
	@Nullable
	public static final SparseIntArray viewIdsByIndex;

	/**
	 * -1 until the constructor's invalidateAll sets 1; executeBindings puts 0. Any nonzero value
	 * means pending.
	 */
	public long dirtyFlags = -1L;

	static {
		viewIdsByIndex = new SparseIntArray();
		viewIdsByIndex.put(R.id.iv_icon, 1);
		viewIdsByIndex.put(R.id.iv_cover, 2);
		viewIdsByIndex.put(R.id.tv_title, 3);
		viewIdsByIndex.put(R.id.tv_file_counts, 4);
		viewIdsByIndex.put(R.id.tv_size, 5);
		viewIdsByIndex.put(R.id.tv_choose, 6);
	}

	public IconCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Mapping happens once here, and the private constructor reads the result by index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdsByIndex));
	}

	// Views are mapped once and handed to the super constructor.
	private IconCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
							 Object[] bindings) {
		// Positional: iv_cover (2), tv_choose (6), tv_file_counts (4), tv_size (5) and tv_title
		// (3) fill ivIcon, tvSelect, tvCount, tvSize and tvName, in that order.
		super(bindingComponent, root, (ImageView) bindings[2],
				(TextView) bindings[6],
				(TextView) bindings[4],
				(TextView) bindings[5],
				(TextView) bindings[3]);
		final ImageView ivCover = (android.widget.ImageView) bindings[2];
		final ImageView ivIcon = (android.widget.ImageView) bindings[1];
		((ConstraintLayout) bindings[0]).setTag(null);
		// Lets DataBindingUtil.getBinding(root) find this binding.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		// Called after the lock is released; the rebind runs later and ends in executeBindings.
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
		// With no observed fields, a field change never requests a rebind.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Clearing to 0 makes hasPendingBindings false until invalidateAll runs again.
			this.dirtyFlags = 0;
		}
	}
}
