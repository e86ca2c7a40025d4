package com.talvotro.hercules.device;

import android.os.StatFs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Test device (robolectric.properties): every volume that no test registers reports 64 GB, a
 * quarter free (Robolectric's file systems report no blocks).
 */
@Implements(StatFs.class)
public class DeviceStorage extends ShadowStatFs {
    @Implementation
    @Override
    protected void __constructor__(String path) {
        super.__constructor__(path);
        if (getBlockCountLong() == 0) {
            registerStats(path, 16_000_000, 4_000_000, 4_000_000);
            restat(path);
        }
    }
}
