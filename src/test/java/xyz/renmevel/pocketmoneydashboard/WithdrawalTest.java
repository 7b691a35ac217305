/*
 * Drives the withdrawal dialog for a fresh user whose server balance is set directly. It checks
 * the points-to-money preview, the per-field validation messages, a successful request, and the
 * server's refusal and the offline case. openDialog stores the new user's id in userId, and
 * withdrawals() and serverWithdrawalStatus() filter the server's withdrawals array by that id, so
 * openDialog must run first in each test.
 */
package xyz.renmevel.pocketmoneydashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.renmevel.pocketmoneydashboard.TestSupport.*;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonElement;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {

    /**
     * Set by openDialog and read by the helpers that inspect the server's withdrawals.
     */
    private String userId;

    /** A new user with this balance, signed in, with the withdrawal dialog open. */
    private MainActivity openDialog(int balance) throws Exception {
        userId = newUser("Withdrawing User");
        // The balance is written while holding the monitor of the server's state object, and
        // before launch, so the dashboard loads the new value.
        synchronized (server().state()) {
            serverUser(userId).addProperty("current", balance);
        }
        MainActivity activity = launchSignedIn(userId);
        activity.findViewById(R.id.requestWithdrawalBtn).performClick();
        return activity;
    }

    private static void fill(Dialog dialog, String points, String phone) {
        ((TextInputEditText) dialog.findViewById(R.id.redeem_points)).setText(points);
        ((TextInputEditText) dialog.findViewById(R.id.phoneNo)).setText(phone);
    }

    private static CharSequence error(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getError();
    }

    private static boolean dialogShows(Dialog dialog, String text) {
        return shows(dialog.getWindow().getDecorView(), text);
    }

    private int withdrawals() {
        int count = 0;
        for (JsonElement w : server().state().getAsJsonArray("withdrawals")) {
            // Counts only this user's withdrawals, since the array also holds those made by
            // earlier tests. A count of 0 shows that nothing was sent.
            count += w.getAsJsonObject().get("user_id").getAsString().equals(userId) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void aValidRequestEndsPendingInTheUsersList() throws Exception {
        MainActivity activity = openDialog(500);
        Dialog dialog = latestDialog();
        // At rate 0.1, the 500 points shown give 500 × 0.1 = 50.
        assertTrue(dialogShows(dialog, "আপনার পয়েন্ট আছে: 500"));
        assertTrue(dialogShows(dialog, "রেট: 0.1"));
        assertTrue(dialogShows(dialog, "ফাইনাল: 50 টাকা"));
        assertEquals("bKash", ((MaterialSpinner) dialog.findViewById(R.id.methodSpinner)).getText().toString());

        fill(dialog, "205", "01712345678");
        // 205 × 0.1 = 20.5 is shown as 20, so the preview drops the fraction.
        assertTrue(dialogShows(dialog, "ফাইনাল: 20 টাকা"));
        click(dialog, R.id.button);
        waitFor(() -> !dialog.isShowing() && shows(activity, "রিকোয়েস্ট কমপ্লিট") && !refreshing(activity));

        // The balance falls from 500 to 500 − 205 = 295 once the dashboard refreshes.
        assertEquals("295", text(activity, R.id.currentScoreTv));
        RecyclerView mine = activity.findViewById(R.id.user_withdrawal_list);
        assertEquals(View.VISIBLE, mine.getVisibility());
        assertEquals(1, mine.getAdapter().getItemCount());
        assertEquals("pending", serverWithdrawalStatus());
    }

    /**
     * Besides returning the status, it checks that the stored phone and points match what was
     * entered.
     */
    private String serverWithdrawalStatus() {
        for (JsonElement w : server().state().getAsJsonArray("withdrawals")) {
            if (w.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                assertEquals("01712345678", w.getAsJsonObject().get("phone").getAsString());
                assertEquals(205, w.getAsJsonObject().get("points").getAsInt());
                return w.getAsJsonObject().get("status").getAsString();
            }
        }
        return null;
    }

    @Test
    public void theFieldChecksMarkEachFaultAndSendNothing() throws Exception {
        openDialog(100);
        Dialog dialog = latestDialog();

        fill(dialog, "", "");
        // Empty points preview as 0.
        assertTrue(dialogShows(dialog, "ফাইনাল: 0 টাকা"));
        click(dialog, R.id.button);
        assertEquals("এটা দরকারী", error(dialog, R.id.redeem_points));
        assertEquals("এটা দরকারী", error(dialog, R.id.phoneNo));

        fill(dialog, "101", "0171234567");
        // Typing 101 against a balance of 100 marks the field at once, before any click. The click
        // then replaces that message with the dialog's own.
        assertEquals("Invalid Point", error(dialog, R.id.redeem_points));
        click(dialog, R.id.button);
        assertEquals("ইনভ্যালিড পয়েন্ট", error(dialog, R.id.redeem_points));
        assertEquals("ফোন নম্বর ঠিক নেই", error(dialog, R.id.phoneNo));

        // 100 equals the balance and passes; only the phone, which does not start with 01, is
        // rejected.
        fill(dialog, "100", "02712345678");
        click(dialog, R.id.button);
        assertNull(error(dialog, R.id.redeem_points));
        assertEquals("ফোন নম্বর 01 দিয়ে শুরু করুণ", error(dialog, R.id.phoneNo));

        // A valid phone clears its error, but 101 still fails, so the dialog stays open and
        // nothing reaches the server.
        fill(dialog, "101", "01712345678");
        click(dialog, R.id.button);
        assertNull(error(dialog, R.id.phoneNo));
        assertTrue(dialog.isShowing());
        assertEquals(0, withdrawals());
    }

    @Test
    public void theServersRefusalAndOfflineAreShown() throws Exception {
        MainActivity activity = openDialog(300);
        // The server balance drops to 50 after the dialog opened with 300. The dialog's own check
        // passes, and the refusal comes from the server.
        synchronized (server().state()) {
            serverUser(userId).addProperty("current", 50);
        }
        Dialog dialog = latestDialog();
        fill(dialog, "300", "01712345678");
        click(dialog, R.id.button);
        waitFor(() -> !dialog.isShowing() && shows(activity, "Not enough points for this withdrawal"));

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the request ends with the offline message, and no withdrawal is
        // recorded.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.findViewById(R.id.requestWithdrawalBtn).performClick();
        Dialog again = latestDialog();
        fill(again, "10", "01712345678");
        click(again, R.id.button);
        waitFor(() -> !again.isShowing() && shows(activity, "No Internet"));
        assertEquals(0, withdrawals());
    }
}
