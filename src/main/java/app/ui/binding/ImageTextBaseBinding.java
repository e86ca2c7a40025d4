/*
 * Abstract data-binding base storing an icon and two text views as final fields, set once in the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvSubtitle;

	public ImageTextBaseBinding(final Object bindingComponent,
								final View root_, final ImageView ivIcon, final TextView tvTitle,
								final TextView tvSubtitle) {
		// 0 observed fields; the constructor only records the three views a subclass passes in.
		super(bindingComponent, root_, 0);
		this.ivIcon = ivIcon;
		this.tvTitle = tvTitle;
		this.tvSubtitle = tvSubtitle;
	}
}
