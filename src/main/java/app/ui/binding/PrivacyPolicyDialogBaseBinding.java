/*
 * Abstract binding base holding a dialog's allow, deny and policy text views as final fields, set
 * once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PrivacyPolicyDialogBaseBinding extends ViewDataBinding {

	@NonNull
	public final TextView allowButton;

	@NonNull
	public final TextView denyButton;

	@NonNull
	public final TextView privacyPolicyText;

	public PrivacyPolicyDialogBaseBinding(final Object bindingComponent, final View root_,
										  final TextView allowButton, final TextView denyButton, final TextView privacyPolicyText) {
		// 0 observed fields. The three parameters share a type, so a subclass must pass them in
		// exactly this order.
		super(bindingComponent, root_, 0);
		this.allowButton = allowButton;
		this.denyButton = denyButton;
		this.privacyPolicyText = privacyPolicyText;
	}
}
