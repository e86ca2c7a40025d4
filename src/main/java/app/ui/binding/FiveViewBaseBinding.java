/*
 * Abstract data-binding base that keeps one icon and four text views as final fields, each
 * assigned once by the constructor from views a subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FiveViewBaseBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final TextView tvSelect;

	@NonNull
	public final TextView tvCount;

	@NonNull
	public final TextView tvSize;

	@NonNull
	public final TextView tvName;

	public FiveViewBaseBinding(final Object bindingComponent, final View root_,
							   final ImageView ivIcon, final TextView tvSelect, final TextView tvCount,
							   final TextView tvSize, final TextView tvName) {
		// 0 observed fields, so this base tracks no field changes. A subclass such as
		// IconCoverBinding decides which mapped view fills each parameter.
		super(bindingComponent, root_, 0);
		this.ivIcon = ivIcon;
		this.tvSelect = tvSelect;
		this.tvCount = tvCount;
		this.tvSize = tvSize;
		this.tvName = tvName;
	}
}
