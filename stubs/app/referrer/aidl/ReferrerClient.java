package app.referrer.aidl;

import android.os.DeadObjectException;
import android.os.IInterface;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for the Play services client whose service RemoteServiceCall writes to (a GmsClient
 * there): it hands out its service proxy while connected.
 */
public class ReferrerClient implements Api.AnyClient {

    public IInterface service;

    public ReferrerClient(IInterface service) {
        this.service = service;
    }

    /** The connected service; a client with none is not connected. */
    public IInterface getService() throws DeadObjectException {
        if (service == null) {
            throw new DeadObjectException();
        }
        return service;
    }
}
