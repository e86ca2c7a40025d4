/*
 * Binder callback that forwards a single post-init result from the remote service to the client's
 * handler. onPostInit wraps the status, binder and extras in a ServiceConnectedTask and posts it
 * as message type 1, with the service id in arg1. It then clears client, so a second call fails
 * the check at the top.
 */
package app.connection;

import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.BinderThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PostInitListener extends ServiceCallbacksStub {

    @Nullable
    public BaseServiceClient client;
    public final int serviceId;

    public PostInitListener(@NonNull BaseServiceClient client, int serviceId) {
        this.client = client;
        this.serviceId = serviceId;
    }

    @BinderThread
    public final void onPostInit(int connectionResult, @NonNull IBinder binder, @Nullable Bundle extraArgs) {
        Preconditions.checkNotNullWithMessage(client, "onPostInitComplete can be called only once per call to getRemoteService");
        BaseServiceClient Client = client;
        int serviceId = this.serviceId;
        // The work is posted to the client's handler instead of running on this binder thread.
        // ClientHandler compares arg1 with the connection counter to discard results from older
        // attempts.
        client.handler.sendMessage(
                client.handler.obtainMessage(
                        1,
                        serviceId,
                        -1,
                        new ServiceConnectedTask(
                                Client,
                                connectionResult,
                                binder,
                                extraArgs
                        )
                )
        );
        client = null;
    }
}
