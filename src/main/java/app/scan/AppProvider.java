/*
 * Supplies a new DialogDismissListener on each get call, built from the stored context, an intent
 * from the IntentCreator, and a Marker resolved from that creator's services.
 */
package app.scan;

import android.content.Context;

import app.supplier.Supplier;

import f1.DialogDismissListener;

import app.async.Marker;

/**
 * Supplier that creates a {@link DialogDismissListener} for the given context.
 */
public final class AppProvider implements Supplier {
	public final IntentCreator component;
	public final Context context;

	public AppProvider(IntentCreator component, Context context) {
		this.component = component;
		this.context = context;
	}

	@Override
	public final Object get() {
		IntentCreator component = this.component;
		Context context = this.context;
		// The resolved service is cast to Marker, so a result of another type fails here with
		// ClassCastException.
		return new DialogDismissListener(context,
				component.create(),
				(Marker) component.services.resolve(
						Marker.class));
	}
}
