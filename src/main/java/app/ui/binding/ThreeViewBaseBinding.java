package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Two images and one text, handed in by position; the 0 passed to super means no observable
 * fields.
 */
public abstract class ThreeViewBaseBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivFirst;

	@NonNull
	public final ImageView ivSecond;

	@NonNull
	public final TextView tvFirst;

	public static final int layoutIndex = 0;

	public ThreeViewBaseBinding(final Object bindingComponent, final View root_,
								final ImageView ivFirst, final ImageView ivSecond, final TextView tvFirst) {
		super(bindingComponent, root_, 0);
		this.ivFirst = ivFirst;
		this.ivSecond = ivSecond;
		this.tvFirst = tvFirst;
	}
}
