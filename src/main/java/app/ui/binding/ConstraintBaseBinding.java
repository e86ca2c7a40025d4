/*
 * Holds eight child views of a data-binding layout as final public fields, each set once in the
 * constructor for a subclass to fill from its mapped views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps fileInfoLayout as its own ConstraintLayout field, apart from the root_ passed to super; nothing here
 * makes the two the same view.
 */
public abstract class ConstraintBaseBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivArrow;

	@NonNull
	public final ImageView ivCheck;

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final ConstraintLayout fileInfoLayout;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvSize;

	@NonNull
	public final TextView tvTime;

	@NonNull
	public final TextView tvTitle;

	/**
	 * The parameter order (fileInfoLayout, ivIcon, ivCheck, ivArrow, tvSize, tvName, tvTime,
	 * tvTitle) differs from the field order. Subclasses must match by position, and same-typed
	 * views passed in swapped order still compile.
	 */
	public ConstraintBaseBinding(final Object bindingComponent, final View root_,
								 final ConstraintLayout fileInfoLayout, final ImageView ivIcon, final ImageView ivCheck,
								 final ImageView ivArrow, final TextView tvSize, final TextView tvName,
								 final TextView tvTime, final TextView tvTitle) {
		// The 0 is the count of observed local fields, so no field tracking is set up at this
		// level.
		super(bindingComponent, root_, 0);
		this.fileInfoLayout = fileInfoLayout;
		this.ivArrow = ivArrow;
		this.ivCheck = ivCheck;
		this.ivIcon = ivIcon;
		this.tvName = tvName;
		this.tvSize = tvSize;
		this.tvTime = tvTime;
		this.tvTitle = tvTitle;
	}
}
