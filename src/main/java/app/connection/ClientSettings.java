/*
 * Immutable client configuration holding an optional account, the requested scopes, and the
 * caller's package and class names. Builder collects the same values in public fields, and build()
 * passes them to the constructor unchanged.
 */
package app.connection;

import android.accounts.Account;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import app.dynamite.api.EmptyOptions;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientSettings {

    @Nullable
    public final Account account;
    public final Set<Scope> scopes;
    public final Set<Scope> allScopes;
    public final Map<Api<?>, ApiScopeSettings> apiOptions;


    public final EmptyOptions apiKey;
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public Integer clientSessionId;

    public final String packageName;
    public final String realClientClassName;





    public ClientSettings( @Nullable Account account,  @NonNull Set scopes,  @NonNull String packageName,  @NonNull String realClientClassName) {
        EmptyOptions emptyOptions = EmptyOptions.INSTANCE;
        this.account = account;
        // A null set becomes an empty set; otherwise the set is wrapped read-only, so later
        // changes to the caller's set show through.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        this.apiOptions = Collections.emptyMap();

        this.packageName = packageName;

        this.realClientClassName = realClientClassName;
        this.apiKey = emptyOptions;

        Set hashSet = new HashSet(this.scopes);
        // apiOptions is always the empty map here, so this loop never runs and allScopes holds a
        // copy of scopes.
        for (ApiScopeSettings settings : this.apiOptions.values()) {
            Objects.requireNonNull(settings);
            hashSet.addAll(null);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }

    public final static class Builder {
        @Nullable
        public Account account;
        public ArraySet<Scope> scopes;
        public String packageName;
        public String realClientClassName;

        /**
         * Fields left unset reach the constructor as null; null scopes give empty scope sets.
         */
        @NonNull
        public final ClientSettings build() {



            return new ClientSettings(this.account, this.scopes, this.packageName, this.realClientClassName);
        }
    }
}
