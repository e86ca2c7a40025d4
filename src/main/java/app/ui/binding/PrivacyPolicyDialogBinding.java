/*
 * Binds a FrameLayout-rooted dialog layout: a five-slot view map supplies the three text views the
 * parent stores, and a dirty flag records whether a rebind is pending. The constructor maps once,
 * tags the root and calls invalidateAll. executeBindings only clears the flag, since no variables
 * or observed fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltavex.cleaner.sagitta.R;

public final class PrivacyPolicyDialogBinding extends PrivacyPolicyDialogBaseBinding {

	/**
	 * Slots 1 to 4; with slot 0 for the root, mapBindings needs 5 entries.
	 */
	@Nullable
	public static final SparseIntArray viewIdsByIndex;

	/**
	 * -1 at creation, 1 after invalidateAll, 0 after executeBindings.
	 */
	public long dirtyFlags = -1L;

	static {
		viewIdsByIndex = new SparseIntArray();
		viewIdsByIndex.put(R.id.ll_container, 1);
		viewIdsByIndex.put(R.id.tv_privacy_policy, 2);
		viewIdsByIndex.put(R.id.tv_deny, 3);
		viewIdsByIndex.put(R.id.tv_allow, 4);
	}

	public PrivacyPolicyDialogBinding(@Nullable DataBindingComponent bindingComponent,
									  @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdsByIndex));
	}

	// Views are mapped once and handed to the super constructor.
	private PrivacyPolicyDialogBinding(@Nullable DataBindingComponent bindingComponent,
									   @NonNull View root, Object[] bindings) {
		// tv_allow (4), tv_deny (3) and tv_privacy_policy (2) become allowButton, denyButton and
		// privacyPolicyText. ll_container (1) is not passed on.
		super(bindingComponent, root, (TextView) bindings[4],
				(TextView) bindings[3],
				(TextView) bindings[2]);
		final LinearLayout llContainer = (android.widget.LinearLayout) bindings[1];
		((FrameLayout) bindings[0]).setTag(null);
		// Lets DataBindingUtil.getBinding(root) return this binding.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		// Called outside the lock; the rebind is scheduled, not run here.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				// Nonzero, including -1 before invalidateAll has run, means pending.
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
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Reset to 0, after which hasPendingBindings returns false.
			this.dirtyFlags = 0;
		}
	}
}
