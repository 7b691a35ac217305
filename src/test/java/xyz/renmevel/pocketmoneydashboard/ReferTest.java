/*
 * Checks the refer-code panel against the server's JSON state. It covers applying a friend's code,
 * refusing one's own or an unknown code with the server's message, not sending an empty code, and
 * copying one's own code. Tests that change server state use fresh users from newUser and read
 * results back through serverUser, because the server and its state persist across tests.
 */
package xyz.renmevel.pocketmoneydashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.renmevel.pocketmoneydashboard.TestSupport.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.renmevel.pocketmoneydashboard.network.NetworkRequest;

@RunWith(RobolectricTestRunner.class)
public class ReferTest {

    /**
     * Fills the code field and presses apply. The request answers asynchronously, so callers
     * waitFor the resulting message.
     */
    private static void apply(MainActivity activity, String code) {
        ((TextView) activity.findViewById(R.id.inputReferCode)).setText(code);
        activity.findViewById(R.id.applyReferCodeBtn).performClick();
    }

    @Test
    public void aFriendsCodeCreditsItsOwnerOnce() throws Exception {
        // User "2"'s earning is read first, so the later check expects the starting value plus 50
        // whatever earlier tests did to that shared user.
        int earning = serverUser("2").get("refer_earning").getAsInt();
        MainActivity activity = launchSignedIn(newUser("Referred Friend"));
        apply(activity, "KB4Q9Z");
        // The progress dialog must already be showing right after the click, before any reply is
        // processed.
        assertTrue(NetworkRequest.mProgressDialog.isShowing());
        waitFor(() -> shows(activity, "Refer code applied"));

        assertFalse(NetworkRequest.mProgressDialog.isShowing());
        TextView field = activity.findViewById(R.id.inputReferCode);
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, field.getVisibility());
        assertEquals(earning + 50, serverUser("2").get("refer_earning").getAsInt());
    }

    @Test
    public void anOwnOrUnknownCodeIsRefusedWithTheServersMessage() throws Exception {
        String id = newUser("Self Referrer");
        MainActivity activity = launchSignedIn(id);
        // The user's own code comes from the server's record, not from the screen.
        String own = serverUser(id).get("code").getAsString();
        apply(activity, own);
        waitFor(() -> shows(activity, "You cannot use your own refer code"));
        // After a refusal the typed code stays in the field.
        assertEquals(own, text(activity, R.id.inputReferCode));

        apply(activity, "NOPE00");
        waitFor(() -> shows(activity, "Invalid refer code"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.inputReferCode).getVisibility());
        // Both refusals leave referred_by as JSON null on the server.
        assertTrue(serverUser(id).get("referred_by").isJsonNull());
    }

    @Test
    public void anEmptyCodeIsNotSent() throws Exception {
        // The static dialog is cleared first, so the assertNull at the end proves this click
        // created none, rather than reflecting a dialog left by an earlier test.
        NetworkRequest.mProgressDialog = null;
        MainActivity activity = launchSignedIn(newUser("Empty Referrer"));
        apply(activity, "");
        assertTrue(shows(activity, "রেফার কোড পূরণ করুন।"));
        assertNull(NetworkRequest.mProgressDialog);
    }

    @Test
    public void copyPutsTheOwnCodeOnTheClipboardOnceLoaded() {
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept, so it can be restored after the offline launch.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the dashboard never loads user data, so copy has no code to use
        // and shows its error message.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity notLoaded = launchSignedIn("3");
        notLoaded.findViewById(R.id.copyReferCode).performClick();
        assertTrue(shows(notLoaded, "ইরর! ডাটা রিফ্রেশ করে ট্রাই করেন।"));

        shadowOf(cm).setActiveNetworkInfo(online);
        MainActivity activity = launchSignedIn("3");
        activity.findViewById(R.id.copyReferCode).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TNV8M3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(shows(activity, "রেফার কোড ক্লিপবোর্ডে কপি হয়েছে!"));
    }
}
