package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import com.google.android.gms.common.api.Scope;

import java.util.List;

/**
 * Stand-in for the call form the sign-in account creator uses: the served GoogleSignInAccount
 * (play-services-base 18.0.1) keeps its all-fields constructor package-private, so this hands the
 * fields on to it from the same package.
 */
public final class GoogleSignInAccountFactory {

    private GoogleSignInAccountFactory() {
    }

    public static GoogleSignInAccount create(int versionCode, String id, String idToken, String email, String displayName, Uri photoUrl, String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, List<Scope> grantedScopes, String givenName, String familyName) {
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }
}
