package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a Google account (not served by any registry). Each account gets an id token that
 * the Firebase Auth stand-in exchanges for the same account, as Google's server would.
 */
public class GoogleSignInAccount {

    private static final Map<String, GoogleSignInAccount> ISSUED = new ConcurrentHashMap<>();

    private final String displayName, email, photoUrl, idToken;

    private GoogleSignInAccount(String displayName, String email, String photoUrl) {
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.idToken = UUID.randomUUID().toString();
    }

    static GoogleSignInAccount issue(String displayName, String email, String photoUrl) {
        GoogleSignInAccount account = new GoogleSignInAccount(displayName, email, photoUrl);
        ISSUED.put(account.idToken, account);
        return account;
    }

    /** The account an id token was issued for, or null for a token never issued. */
    public static GoogleSignInAccount fromIdToken(String idToken) {
        return idToken == null ? null : ISSUED.get(idToken);
    }

    public String getId() {
        return email;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }
}
