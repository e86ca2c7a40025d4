/*
 * Runnable that carries one deferred action, chosen by kind at construction, with a target and a
 * payload cast to the types that branch needs. Kind 1 hands a supplier to a ProviderHolder and
 * then to its waiting consumer. Kind 2 shows a comment prompt only when the helper allows it. Any
 * other kind passes the payload string with the activity to ActivityKt.do_. If kind does not match
 * the objects given, the casts throw ClassCastException.
 */
package androidx.core.location;

import android.location.Location;
import android.os.Handler;

import androidx.core.util.Consumer;

import app.rating.FiveStarHelper;
import app.supplier.Supplier;
import app.supplier.SupplierCallbacks;

import com.simplemobiletools.commons.activities.BaseSimpleActivity;
import com.simplemobiletools.commons.extensions.ActivityKt;

import provider.ProviderHolder;
import provider.ProviderState;

public final class DeferredTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DeferredTaskRunnable(Object receiver, Object payload, int taskType) {
        this.kind = taskType;
        this.target = receiver;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // LocationManagerCompat's own deferred delivery (a private lambda there).
                ((Consumer) this.target).accept((Location) this.payload);
                return;
            }
            case 1: {
                ProviderHolder providerHolder = (ProviderHolder) this.target;
                Supplier supplier = (Supplier) this.payload;
                // The provided check runs before the lock is taken, and a holder that already has
                // a supplier makes this run throw before any of its state changes.
                if (providerHolder.provided != ProviderState.NOT_PROVIDED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                SupplierCallbacks.ResultConsumer resultConsumer = null;
                // The pending consumer is taken and cleared, and the supplier is recorded, inside
                // the holder's lock, so the consumer is called only after the lock is released.
                synchronized (providerHolder) {
                    resultConsumer = providerHolder.pendingConsumer;
                    providerHolder.pendingConsumer = null;
                    providerHolder.provided = supplier;
                }
                resultConsumer.accept(supplier);
                return;
            }
            case 2: {
                FiveStarHelper fiveStarHelper = (FiveStarHelper) this.target;
                FiveStarHelper.ShowCallback showCallback = (FiveStarHelper.ShowCallback) this.payload;
                Handler handler = FiveStarHelper.mainHandler;
                // The prompt is disabled before the callback runs, so a null callback still uses
                // up the prompt without showing anything.
                if (fiveStarHelper.shouldShowCommentPrompt()) {
                    fiveStarHelper.disableCommentPrompt();
                    if (showCallback != null) {
                        showCallback.show();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                ActivityKt.do_((BaseSimpleActivity) this.target, (String) this.payload);
                return;
            }
        }
    }
}
