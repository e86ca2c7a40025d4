/*
 * Abstract data-binding base that stores three images, a label and a divider as final fields,
 * assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBaseBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivCover;

	@NonNull
	public final ImageView ivExtra;

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final TextView tvLabel;

	@NonNull
	public final View viewDivider;

	/**
	 * The parameter order (ivIcon, ivCover, viewDivider, ivExtra, tvLabel) is not the field order,
	 * and the two first images share a type, so swapped arguments compile unnoticed.
	 */
	public ImageViewBaseBinding(final Object bindingComponent, final View root_,
								final ImageView ivIcon, final ImageView ivCover, final View viewDivider,
								final ImageView ivExtra, final TextView tvLabel) {
		super(bindingComponent, root_, 0);
		this.ivIcon = ivIcon;
		this.ivCover = ivCover;
		this.viewDivider = viewDivider;
		this.ivExtra = ivExtra;
		this.tvLabel = tvLabel;
	}
}
