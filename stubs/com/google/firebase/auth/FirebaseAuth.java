package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase Auth (not served by any registry; no Firebase service is reached): signs in
 * the Google account whose id token the credential carries, and keeps it until signOut().
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<FirebaseUser> signInWithCredential(AuthCredential credential) {
        GoogleSignInAccount account = GoogleSignInAccount.fromIdToken(credential.idToken);
        if (account == null) {
            return Task.forException(new IllegalArgumentException("The id token is not valid"));
        }
        currentUser = new FirebaseUser(account.getDisplayName(), account.getEmail(), account.getPhotoUrl());
        return Task.forResult(currentUser);
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
