package app.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Stand-in for cloud messaging's Play services metadata (the tree does not hold it): which way a
 * request reaches Play services on this device. 2: a broadcast receiver takes the token request;
 * 1: a service takes REGISTER; 0: neither (no Play services).
 */
public final class TransportDetector {

    public final Context context;

    public TransportDetector(Context context) {
        this.context = context;
    }

    public int getTransportType() {
        PackageManager packageManager = context.getPackageManager();
        Intent broadcast = new Intent("com.google.iid.TOKEN_REQUEST").setPackage("com.google.android.gms");
        if (!packageManager.queryBroadcastReceivers(broadcast, 0).isEmpty()) {
            return 2;
        }
        Intent service = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");
        return packageManager.queryIntentServices(service, 0).isEmpty() ? 0 : 1;
    }
}
