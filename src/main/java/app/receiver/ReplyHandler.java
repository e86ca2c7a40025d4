/*
 * Main-looper callback that routes each reply to the request stored under message.arg1. The
 * lookup, removal and unbindIfIdle call happen under the client's lock, so the connection drops
 * after the last reply. The request itself is completed outside the lock. Unknown ids are ignored,
 * and an "unsupported" flag fails the request with code 4.
 */
package app.receiver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzq;

public final class ReplyHandler implements Handler.Callback {
    public final MessengerClient client;

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        MessengerClient client = this.client;
        final int key = message.arg1;
        Log.isLoggable("MessengerIpcClient", 3);
        BaseResponse<?> request;
        synchronized (client) {
            request = client.pendingRequests.get(key);
            if (request == null) {
                return true;
            }
            client.pendingRequests.remove(key);
            client.unbindIfIdle();
        }
        Bundle data = message.getData();
        if (data.getBoolean("unsupported", false)) {
            request.fail(new zzq(4, "Not supported by GmsCore", null));
        } else {
            request.handleResponse(data);
        }
        return true;
    }

    public ReplyHandler(MessengerClient client) {
        this.client = client;
    }
}
