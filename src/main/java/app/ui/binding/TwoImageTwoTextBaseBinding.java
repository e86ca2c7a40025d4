/*
 * Abstract data-binding base keeping two images and two texts as final fields, set once in the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageTwoTextBaseBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivFirst;

	@NonNull
	public final ImageView ivSecond;

	@NonNull
	public final TextView tvFirst;

	@NonNull
	public final TextView tvSecond;

	public TwoImageTwoTextBaseBinding(final Object bindingComponent,
									  final View root_, final ImageView ivFirst, final ImageView ivSecond, final TextView tvFirst,
									  final TextView tvSecond) {
		// 0 observed fields. Same-typed pairs, ivFirst with ivSecond and tvFirst with tvSecond,
		// are matched only by position.
		super(bindingComponent, root_, 0);
		this.ivFirst = ivFirst;
		this.ivSecond = ivSecond;
		this.tvFirst = tvFirst;
		this.tvSecond = tvSecond;
	}
}
