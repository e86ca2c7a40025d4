/*
 * Plain view binding for a ConstraintLayout root with one TextView: two stored references, with
 * getRoot returning the root, and no rebind machinery.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextViewBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final TextView tvText;

	public ConstraintTextViewBinding(@NonNull ConstraintLayout root,
									 @NonNull TextView tvText) {
		this.root = root;
		this.tvText = tvText;
	}

	@NonNull
	@Override
	public final View getRoot() {
		return root;
	}
}
