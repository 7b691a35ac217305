package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Google Sign-In (not served by any registry; no Google service is reached). The
 * sign-in result is the Intent the host returns for getSignInIntent(): the picked account as the
 * extras "email", "displayName" and "photoUrl". No data, or no email in it, is a cancelled sign-in.
 */
public final class GoogleSignIn {

    /** The status code of a sign-in the user cancelled. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("email") == null) {
            return Task.forException(new ApiException(SIGN_IN_CANCELLED));
        }
        return Task.forResult(GoogleSignInAccount.issue(data.getStringExtra("displayName"),
                data.getStringExtra("email"), data.getStringExtra("photoUrl")));
    }
}
