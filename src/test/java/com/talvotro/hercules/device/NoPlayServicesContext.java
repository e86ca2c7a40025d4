package com.talvotro.hercules.device;

import android.content.Intent;
import android.content.ServiceConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Test device (robolectric.properties): a phone without Play services. Its binds are refused, as
 * bindService answers there, instead of Robolectric's default of a connection with a null binder.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class NoPlayServicesContext extends ShadowContextImpl {
    @Implementation
    @Override
    protected boolean bindService(Intent service, ServiceConnection connection, int flags) {
        return !"com.google.android.gms".equals(service.getPackage()) && super.bindService(service, connection, flags);
    }
}
