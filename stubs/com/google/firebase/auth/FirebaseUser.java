/*
 * Holds only the name, email and photo it was built with, unlike Firebase's FirebaseUser, which
 * also gives a uid, tokens and more.
 */
package com.google.firebase.auth;

import android.net.Uri;

/**
 * Stand-in for a Firebase user (not served by any registry).
 */
public class FirebaseUser {

    private final String displayName, email;
    private final Uri photoUrl;

    FirebaseUser(String displayName, String email, Uri photoUrl) {
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
