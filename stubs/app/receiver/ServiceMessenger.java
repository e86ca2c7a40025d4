package app.receiver;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Stand-in for cloud messaging's wrapper of the bound service's messenger (the tree does not hold
 * it): sends each message to the service's binder.
 */
public final class ServiceMessenger {

    public final Messenger messenger;

    public ServiceMessenger(IBinder binder) throws RemoteException {
        this.messenger = new Messenger(binder);
    }

    public void send(Message message) throws RemoteException {
        messenger.send(message);
    }
}
