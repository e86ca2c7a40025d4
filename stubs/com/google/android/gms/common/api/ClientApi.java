package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import java.util.Set;

import app.common.ClientFeatureInfo;
import app.connection.AccountAccessor;
import app.connection.BaseServiceClient;
import app.connection.ClientSettings;

/**
 * Stand-in for Play services' Api class under the obfuscated name the client pieces use (the
 * served Api's Client and AbstractClientBuilder have other member names and take the library's own
 * ClientSettings and Feature, not the tree's): only the members the tree's clients and builders
 * name. The options type and the any-client marker are the served Api.ApiOptions and Api.AnyClient.
 */
public final class ClientApi {

    private ClientApi() {
    }

    /**
     * A connected API client (Api.Client), with the tree's client base's member names (it is
     * that base that clients extend). The base keeps no disconnect reason, so the two members it
     * lacks are supplied here: a disconnect with a reason just disconnects, and no last reason is
     * kept.
     */
    public interface Client extends Api.AnyClient {

        Set<Scope> getRequiredScopes();

        ClientFeatureInfo[] getAvailableFeatures();

        boolean isConnected();

        boolean isConnecting();

        /** Whether it needs sign-in. */
        boolean requiresAccount();

        /** Whether it needs Play services. */
        boolean isEnabled();

        int getMinApkVersion();

        /** The package of the service it connects to. */
        String checkPackageName();

        void getRemoteService(AccountAccessor accessor, Set<Scope> scopes);

        /** Disconnects on sign-out through the given holder. */
        void postDisconnect(BaseServiceClient.ServiceSink sink);

        void connectWithListener(BaseServiceClient.ConnectionFailedListener listener);

        /** Disconnects, giving the reason. */
        default void if_(String reason) {
            ((BaseServiceClient<?>) this).disconnect();
        }

        /** The reason of the last disconnect, if any. */
        default String catch_() {
            return null;
        }
    }

    /** Builds the client of an API from the client settings, options and callbacks. */
    public abstract static class ClientBuilder {
        public abstract Client do_(Context context, Looper looper, ClientSettings clientSettings, Object options,
                ApiClientBase.ConnectionCallbacks callbacks,
                ApiClientBase.OnConnectionFailedListener listener);
    }
}
