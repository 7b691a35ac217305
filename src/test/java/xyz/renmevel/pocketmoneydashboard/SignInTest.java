package xyz.renmevel.pocketmoneydashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.renmevel.pocketmoneydashboard.TestSupport.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import xyz.renmevel.pocketmoneydashboard.tools.Constants;
import xyz.renmevel.pocketmoneydashboard.tools.TinyDB;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Used only to read back the sign-in flags and user fields that the tests check.
     */
    private final TinyDB db = new TinyDB(RuntimeEnvironment.getApplication());

    /**
     * Calls server() before building the activity, so the api.base_url property already points at
     * the local server when the app starts.
     */
    private MainActivity startSignedOut() {
        server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
        return activity;
    }

    /** Presses the login button and answers the sign-in intent with this result. */
    private Dialog pressLoginAndAnswer(MainActivity activity, int resultCode, Intent account) {
        // The login dialog must be the latest dialog at this point. After the click the progress
        // dialog becomes the latest one.
        Dialog login = latestDialog();
        click(login, R.id.loggedInButton);
        assertTrue(latestDialog().isShowing()); // the progress dialog
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", request.intent.getAction());
        // Answers the GOOGLE_SIGN_IN request with the given code and extras. A cancel passes null
        // data.
        shadowOf(activity).receiveResult(request.intent, resultCode, account);
        return login;
    }

    /**
     * Builds the sign-in result as plain extras; the photo URL points at the local loopback
     * address.
     */
    private static Intent account(String name, String email) {
        return new Intent().putExtra("displayName", name).putExtra("email", email)
                .putExtra("photoUrl", "http://127.0.0.1/none.png");
    }

    @Test
    public void startsWithTheLoginDialogWhenNobodyIsSignedIn() {
        startSignedOut();
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.loggedInButton).isShown());
    }

    @Test
    public void signInStoresTheServersUserAndLoadsTheDashboard() {
        MainActivity activity = startSignedOut();
        // nanoTime makes the email unique, because users created in earlier tests stay on the
        // shared server.
        String email = "new.player" + System.nanoTime() + "@example.com";
        Dialog login = pressLoginAndAnswer(activity, Activity.RESULT_OK, account("New Player", email));
        // The user name gains its "(#" suffix only after the server's reply has been shown.
        waitFor(() -> text(activity, R.id.userName).startsWith("New Player (#"));

        assertFalse(login.isShowing());
        assertFalse(latestDialog().isShowing());
        assertTrue(db.getBoolean(Constants.IS_LOGGED_IN));
        assertEquals(email, db.getString(Constants.USER_EMAIL));
        assertEquals(email, text(activity, R.id.email));
        String id = db.getString(Constants.USER_ID);
        assertEquals(email, serverUser(id).get("email").getAsString());
        assertEquals("0", text(activity, R.id.currentScoreTv));
    }

    @Test
    public void anAccountWithoutAPhotoSignsInToo() {
        MainActivity activity = startSignedOut();
        Intent account = new Intent().putExtra("displayName", "No Photo")
                .putExtra("email", "no.photo" + System.nanoTime() + "@example.com");
        pressLoginAndAnswer(activity, Activity.RESULT_OK, account);
        waitFor(() -> text(activity, R.id.userName).startsWith("No Photo (#"));

        assertTrue(db.getBoolean(Constants.IS_LOGGED_IN));
        // With no photoUrl extra, the stored picture is the empty string.
        assertEquals("", db.getString(Constants.USER_PIC));
    }

    @Test
    public void cancelledSignInLeavesTheLoginDialog() {
        MainActivity activity = startSignedOut();
        Dialog login = pressLoginAndAnswer(activity, Activity.RESULT_CANCELED, null);
        // No network reply is awaited after a cancel, so a single idle of the main looper runs
        // whatever the result posted.
        shadowOf(activity.getMainLooper()).idle();

        assertTrue(login.isShowing());
        assertFalse(latestDialog().isShowing());
        assertFalse(db.getBoolean(Constants.IS_LOGGED_IN));
    }

    @Test
    public void aRefusedSignInShowsTheErrorCode() {
        MainActivity activity = startSignedOut();
        // An empty email makes the server answer 400. The app shows that code and keeps the login
        // dialog open.
        Dialog login = pressLoginAndAnswer(activity, Activity.RESULT_OK, account("No Mail", ""));
        waitFor(() -> shows(activity, "Error code: 400"));

        assertTrue(login.isShowing());
        assertFalse(latestDialog().isShowing());
        assertFalse(db.getBoolean(Constants.IS_LOGGED_IN));
    }

    @Test
    public void logoutAsksFirstAndThenShowsTheLoginDialog() throws Exception {
        MainActivity activity = launchSignedIn(newUser("Leaving User"));
        activity.findViewById(R.id.ic_logout).performClick();
        AlertDialog confirm = (AlertDialog) latestDialog();
        // The negative button must leave the user signed in; only the positive one below clears
        // the session.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(db.getBoolean(Constants.IS_LOGGED_IN));

        activity.findViewById(R.id.ic_logout).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the looper so the work posted by logout runs before the flags, FirebaseAuth and
        // the login dialog are checked.
        shadowOf(activity.getMainLooper()).idle();

        assertFalse(db.getBoolean(Constants.IS_LOGGED_IN));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(latestDialog().findViewById(R.id.loggedInButton).isShown());
    }
}
