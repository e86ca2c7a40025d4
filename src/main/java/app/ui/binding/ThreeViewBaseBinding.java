/*
 * Abstract binding base storing an arrow image, an icon image and a name text as final fields,
 * plus a static helper that inflates one fixed layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeViewBaseBinding extends ViewDataBinding {

	@NonNull
	public final ImageView arrowView;

	@NonNull
	public final ImageView iconView;

	@NonNull
	public final TextView nameView;

	public static final int layoutIndex = 0;

	/**
	 * arrowView and iconView share a type, so a subclass must pass them in this order.
	 */
	public ThreeViewBaseBinding(final Object bindingComponent, final View root_,
								final ImageView arrowView, final ImageView iconView, final TextView nameView) {
		super(bindingComponent, root_, 0);
		this.arrowView = arrowView;
		this.iconView = iconView;
		this.nameView = nameView;
	}

    @NonNull
    public static ThreeViewBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view is left unattached for the caller to
        // add. The generic result is cast to this type, which fails with ClassCastException if the
        // layout's binding is not a subclass.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.soltavex.cleaner.sagitta.R.layout.view_virus_empty_group, null, false);
    }
}
