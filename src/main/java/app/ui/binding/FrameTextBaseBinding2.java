/*
 * Abstract binding base that holds a banner FrameLayout and a TextView, with a static helper that
 * inflates one fixed layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBaseBinding2 extends ViewDataBinding {

	@NonNull
	public final FrameLayout bannerView;

	@NonNull
	public final TextView tvText;

	public static final int layoutIndex = 0;

	public FrameTextBaseBinding2(final Object bindingComponent, final View root_,
								 final FrameLayout bannerView, final TextView tvText) {
		super(bindingComponent, root_, 0);
		this.bannerView = bannerView;
		this.tvText = tvText;
	}

    @NonNull
    public static FrameTextBaseBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is cast to this type at the return, so a
        // layout whose binding is not a subclass fails here with ClassCastException. With
        // attachToRoot false, root only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.soltavex.cleaner.sagitta.R.layout.fragment_smart_clean_facebook_cleanup, root, attachToRoot);
    }
}
