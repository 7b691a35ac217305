package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's credential (not served by any registry): a Google id token.
 */
public class AuthCredential {

    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
