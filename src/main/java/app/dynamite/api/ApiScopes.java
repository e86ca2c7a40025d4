package app.dynamite.api;

import com.google.android.gms.common.api.Scope;

public final class ApiScopes {

    /**
     * Created once when the class loads and shared by every reader.
     */
    public static final AntiScanFragment callbacks = new AntiScanFragment();

    public static final DynamiteClientBuilder clientBuilder = new DynamiteClientBuilder();

    static {
        // The scope instances are created but not kept.
        new Scope("profile");
        new Scope("email");
    }
}
