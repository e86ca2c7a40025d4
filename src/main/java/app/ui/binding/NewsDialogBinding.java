/*
 * Binds a dialog layout with a FrameLayout root and eight id-mapped views, one of them a
 * ShimmerLayout, and tracks a single dirty flag. Unlike its siblings here, it calls a parent
 * constructor that takes only the component and root, and maps the view tree afterwards inside its
 * own constructor. It then clears the root's tag, attaches itself to the root, and calls
 * invalidateAll to schedule a rebind whose executeBindings only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.widget.shimmerlayout.ShimmerLayout;

public final class NewsDialogBinding extends AbstractDataBinding {

	/**
	 * Slots 1 to 8; slot 0 is filled from the root's layout tag, so the mapped array has 9
	 * entries.
	 */
	@Nullable
	public static final SparseIntArray viewIdsByIndex;

	/**
	 * -1 until the constructor's invalidateAll sets 1, then 0 after executeBindings. Every access
	 * locks on this.
	 */
	public long dirtyFlags = -1L;

	static {
		viewIdsByIndex = new SparseIntArray();
		viewIdsByIndex.put(R.id.tv_title, 1);
		viewIdsByIndex.put(R.id.iv_close, 2);
		viewIdsByIndex.put(R.id.tv_news_title, 3);
		viewIdsByIndex.put(R.id.iv_news_pic, 4);
		viewIdsByIndex.put(R.id.but_action, 5);
		viewIdsByIndex.put(R.id.ll_btn, 6);
		viewIdsByIndex.put(R.id.tv_yes, 7);
		viewIdsByIndex.put(R.id.tv_sub, 8);
	}

	public NewsDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root);
		// Runs after super has returned, so none of these views can reach the parent constructor.
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdsByIndex);
		final ShimmerLayout butAction = (com.talvotro.hercules.widget.shimmerlayout.ShimmerLayout) bindings[5];
		final ImageView ivClose = (android.widget.ImageView) bindings[2];
		final ImageView ivNewsPic = (android.widget.ImageView) bindings[4];
		final LinearLayout llBtn = (android.widget.LinearLayout) bindings[6];
		final TextView tvNewsTitle = (android.widget.TextView) bindings[3];
		final TextView tvSub = (android.widget.TextView) bindings[8];
		final TextView tvTitle = (android.widget.TextView) bindings[1];
		final TextView tvYes = (android.widget.TextView) bindings[7];
		((FrameLayout) bindings[0]).setTag(null);
		// After this, DataBindingUtil.getBinding(root) returns this dialog binding.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		// Lock already released; requestRebind posts the rebind, which later calls
		// executeBindings.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				// Any nonzero value, including the initial -1, counts as pending.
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
		// No observed fields exist, so field changes are ignored.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Only the flag changes; no view is written during a rebind.
			this.dirtyFlags = 0;
		}
	}
}
