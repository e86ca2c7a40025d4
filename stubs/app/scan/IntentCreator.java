package app.scan;

import app.supplier.Supplier;
import f1.DialogDismissListener;

/**
 * Stand-in for the Firebase app object as its heartbeat pieces see it, under the name the app's
 * pieces use: its persistence key, its component registry, its lazy heartbeat controller and the
 * background-state listener type.
 */
public class IntentCreator {
    /** Called with true when the app goes to the background, false when it comes back. */
    public interface DismissListener {
        void onDismiss(boolean background);
    }

    /** The app's components by type. */
    public interface Services {
        Object resolve(Class<?> type);
    }

    public final String name;
    public final Services services;
    public final Supplier<DialogDismissListener> refresher;

    public IntentCreator(String name, Services services, Supplier<DialogDismissListener> refresher) {
        this.name = name;
        this.services = services;
        this.refresher = refresher;
    }

    /** The key under which this app's data is kept. */
    public String create() {
        return name;
    }
}
