/*
 * Dismiss callback that asks its IntentCreator's refresher for a refresh only when the dialog
 * closes unchecked.
 */
package app.scan;

import java.util.Objects;

public final class ToggleCallback implements IntentCreator.DismissListener {
	public final IntentCreator owner;

	public ToggleCallback(IntentCreator owner) {
		this.owner = owner;
	}

	@Override
	public final void onDismiss(boolean checked) {
		IntentCreator owner = this.owner;
		Objects.requireNonNull(owner);

		if (!checked) {
			owner.refresher.get().refresh();
		}

	}
}
