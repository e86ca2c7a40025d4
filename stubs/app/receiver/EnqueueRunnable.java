package app.receiver;

import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;

/**
 * Stand-in for cloud messaging's queue runnable (the tree does not hold it): while the client is
 * bound, it moves each queued request to the pending ones (keyed by its id) and sends it to the
 * service, with the client's messenger to reply to; with nothing left, the client may unbind.
 */
public final class EnqueueRunnable implements Runnable {

    public final MessengerClient client;

    /** The MessengerClient callers pass 0 (drain the queue); no other code is used. */
    public final int code;

    public EnqueueRunnable(MessengerClient client, int code) {
        this.client = client;
        this.code = code;
    }

    @Override
    public void run() {
        while (true) {
            BaseResponse<?> request;
            synchronized (client) {
                if (client.state != 2) {
                    return;
                }
                if (client.queue.isEmpty()) {
                    client.unbindIfIdle();
                    return;
                }
                request = (BaseResponse<?>) client.queue.poll();
                client.pendingRequests.put(request.what, request);
            }
            Message message = Message.obtain();
            message.what = request.type;
            message.arg1 = request.what;
            message.replyTo = client.messenger;
            Bundle data = new Bundle();
            data.putBoolean("oneWay", request.needsAck());
            data.putString("pkg", client.manager.context.getPackageName());
            data.putBundle("data", request.data);
            message.setData(data);
            try {
                client.serviceMessenger.send(message);
            } catch (RemoteException e) {
                client.fail(2, e.getMessage());
            }
        }
    }
}
