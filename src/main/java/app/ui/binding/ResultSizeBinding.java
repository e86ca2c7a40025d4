/*
 * Binds a ConstraintLayout-rooted result layout of six id-mapped views, five of which go to the
 * parent binding, and keeps a dirty flag. The public constructor maps the tree into seven slots.
 * The private one hands them out, tags the root and calls invalidateAll. The rebind that follows
 * runs executeBindings, which only resets the flag, because there are no variables or observed
 * fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltavex.cleaner.sagitta.R;

public final class ResultSizeBinding extends ExpandableScanBinding {

	/**
	 * Slots 1 to 6 for the listed ids; slot 0 is the root, so 7 entries are mapped.
	 */
	@Nullable
	public static final SparseIntArray viewIdsByIndex;

	/**
	 * Nonzero means a rebind is pending: -1, then 1 after invalidateAll, then 0 after
	 * executeBindings.
	 */
	public long dirtyFlags = -1L;

	static {
		viewIdsByIndex = new SparseIntArray();
		viewIdsByIndex.put(R.id.ll_result_size, 1);
		viewIdsByIndex.put(R.id.tv_result_size, 2);
		viewIdsByIndex.put(R.id.tv_result_unit, 3);
		viewIdsByIndex.put(R.id.expandable_view, 4);
		viewIdsByIndex.put(R.id.tv_no_junk_tip, 5);
		viewIdsByIndex.put(R.id.tv_btn_clean_junk, 6);
	}

	public ResultSizeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdsByIndex));
	}

	// Views are mapped once and handed to the super constructor.
	private ResultSizeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
							  Object[] bindings) {
		// Positional: expandable_view (4), tv_btn_clean_junk (6), tv_no_junk_tip (5),
		// tv_result_size (2), tv_result_unit (3). The four TextViews share a type, so their order
		// is checked only by position.
		super(bindingComponent, root, (ExpandableListView) bindings[4],
				(TextView) bindings[6],
				(TextView) bindings[5],
				(TextView) bindings[2],
				(TextView) bindings[3]);
		final ExpandableListView expandableView = (android.widget.ExpandableListView) bindings[4];
		final LinearLayout llResultSize = (android.widget.LinearLayout) bindings[1];
		((ConstraintLayout) bindings[0]).setTag(null);
		// Attaches this binding to the root for DataBindingUtil.getBinding(root).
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
		// Accepts any variable id and stores nothing, so the flag and views stay unchanged.
		return true;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Only the flag is cleared; no view is updated.
			this.dirtyFlags = 0;
		}
	}
}
