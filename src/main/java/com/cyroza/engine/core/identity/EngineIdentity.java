package com.cyroza.engine.core.identity;

import android.text.TextUtils;

import com.cyroza.engine.scan.ScanManager;
import com.cyroza.engine.security.AVLA;

/**
 * Describes a detection by its virus name ("Kind/Platform.Family.variant" gives
 * "Kind Platform.Family.variant"), tied to the signature library that named it.
 */
public final class EngineIdentity {
    private static EngineIdentity instance;

    private EngineIdentity() {
    }

    public static synchronized EngineIdentity getInstance(ScanManager manager) {
        if (instance == null) {
            instance = new EngineIdentity();
        }
        return instance;
    }

    /** Changes with the signature library, so older descriptions get renewed. */
    public static String getVersionKey() {
        return String.valueOf(AVLA.getInstance().getSigLibVersion());
    }

    public String calculateSignature(String virusName) {
        if (TextUtils.isEmpty(virusName)) {
            return "";
        }
        return virusName.replace('/', ' ');
    }
}
