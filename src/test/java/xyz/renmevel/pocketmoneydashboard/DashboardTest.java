/*
 * Robolectric tests that launch MainActivity signed in as a given user id, then check the
 * dashboard's texts, lists, tabs, refresh, update prompts and error messages. The server state
 * they change is shared through server(), so each test puts it back under its lock or in a finally
 * block.
 */
package xyz.renmevel.pocketmoneydashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.renmevel.pocketmoneydashboard.TestSupport.*;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.renmevel.pocketmoneydashboard.tools.Constants;
import xyz.renmevel.pocketmoneydashboard.tools.TinyDB;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void showsTheSignedInUsersDashboard() {
        // The name is shown with the rank as "name (#rank)". For this user the refer-code entry is
        // GONE, while a new user with no referrals sees it.
        MainActivity activity = launchSignedIn("1");

        assertEquals("120", text(activity, R.id.todayScoreTv));
        assertEquals("800", text(activity, R.id.currentScoreTv));
        assertEquals("2500", text(activity, R.id.totalScoreTv));
        assertEquals("Rahim Uddin (#2)", text(activity, R.id.userName));
        assertEquals("rahim@example.com", text(activity, R.id.email));
        assertEquals("RAH7K2", text(activity, R.id.referCodeTV));
        assertEquals("রেফার করেছেন: 1 টি, পয়েন্ট পেয়েছেন: 50", text(activity, R.id.refer_result));
        // The paid summary puts the count and the taka total on two lines; taka is a double, so
        // 170 prints as 170.0.
        assertEquals("মোট পেমেন্ট: 3টি\nমোট টাকা: 170.0টাকা", text(activity, R.id.paidInfo));
        assertEquals(View.GONE, activity.findViewById(R.id.referCodeLayout).getVisibility());
        assertTrue(shows(activity, "Data Refreshed!"));

        // Row 0 of the user's list is a pending withdrawal of 300 points and 30.0 taka, and row 1
        // is paid, so the server's order is kept.
        RecyclerView mine = laidOut(activity, R.id.user_withdrawal_list);
        assertEquals(2, mine.getAdapter().getItemCount());
        assertEquals("300 পয়েন্ট", cell(mine, 0, R.id.score_txt));
        assertEquals("30.0 টাকা", cell(mine, 0, R.id.bdtText));
        assertEquals("Nagad", cell(mine, 0, R.id.methodTxt));
        assertEquals("pending", cell(mine, 0, R.id.status));
        assertEquals("paid", cell(mine, 1, R.id.status));
        assertTrue(cell(mine, 1, R.id.time_ago).endsWith("ago"));
        // The all-withdrawals count is checked against the server's own withdrawals array rather
        // than a fixed number.
        assertEquals(server().state().getAsJsonArray("withdrawals").size(),
                laidOut(activity, R.id.all_withdrawal_list).getAdapter().getItemCount());
    }

    @Test
    public void theTabsSwitchBetweenEveryonesAndTheUsersList() {
        MainActivity activity = launchSignedIn("1");
        // layoutUser makes the user's list and the v2 view visible and hides the all list and v1.
        // layoutAll reverses all four, so after each click one list and one of v1 or v2 is
        // visible.
        activity.findViewById(R.id.layoutUser).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.user_withdrawal_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.all_withdrawal_list).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.v1).getVisibility());

        activity.findViewById(R.id.layoutAll).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.user_withdrawal_list).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.all_withdrawal_list).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.v2).getVisibility());
    }

    @Test
    public void pullToRefreshShowsTheServersNewStateInPlace() throws Exception {
        // A new user starts at zero, with the refer-code entry visible and the no-refer message.
        // The all list's row count is saved to check that a refresh replaces rows instead of
        // appending them.
        String id = newUser("Fresh Player");
        MainActivity activity = launchSignedIn(id);
        assertEquals("0", text(activity, R.id.todayScoreTv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.referCodeLayout).getVisibility());
        assertEquals("আপনি কোন রেফার করেন নি। এখনি রেফার করুণ!", text(activity, R.id.refer_result));
        int rows = laidOut(activity, R.id.all_withdrawal_list).getAdapter().getItemCount();

        // The state is edited while holding its lock, so the change does not interleave with a
        // request being served.
        synchronized (server().state()) {
            serverUser(id).addProperty("today", 7);
        }
        pullToRefresh(activity.findViewById(R.id.refreshLayout));
        // The reply arrives asynchronously, so the checks wait until the refresh spinner stops.
        waitFor(() -> !refreshing(activity));

        assertEquals("7", text(activity, R.id.todayScoreTv));
        assertEquals(rows, laidOut(activity, R.id.all_withdrawal_list).getAdapter().getItemCount());
    }

    @Test
    public void aNewerVersionPromptsAndNotNowSkipsIt() {
        // A server version of 5 makes the dashboard prompt. Not now stores 5 as the skipped
        // version, and the next refresh at version 5 shows no prompt. At version 6 it prompts
        // again, and Update now opens the store details page for this package.
        JsonObject setting = server().state().getAsJsonObject("app_setting");
        setting.addProperty("version", "5");
        try {
            MainActivity activity = launchSignedIn("1");
            Dialog prompt = latestDialog();
            assertTrue(prompt.isShowing());
            click(prompt, R.id.notNow);
            assertFalse(prompt.isShowing());
            assertEquals(5, new TinyDB(activity).getInt(Constants.SKIPPED_VERSION));

            pullToRefresh(activity.findViewById(R.id.refreshLayout));
            waitFor(() -> !refreshing(activity));
            assertFalse(latestDialog().isShowing());

            setting.addProperty("version", "6");
            pullToRefresh(activity.findViewById(R.id.refreshLayout));
            waitFor(() -> !refreshing(activity));
            click(latestDialog(), R.id.updateNow);
            assertEquals("market://details?id=xyz.renmevel.pocketmoneydashboard",
                    shadowOf(activity).getNextStartedActivity().getDataString());
        } finally {
            // Version 3 is restored so later tests start without a prompt.
            setting.addProperty("version", "3");
        }
    }

    @Test
    public void aForcedUpdateCanOnlyBeTakenOrLeftByExit() {
        JsonObject setting = server().state().getAsJsonObject("app_setting");
        // With force_update on, the prompt shows Exit and the forced-update text. After Update now
        // and a resume, the prompt is back; Not now then finishes the activity and records no
        // skipped version, so the stored value stays 0.
        setting.addProperty("force_update", true);
        setting.addProperty("version", "4");
        try {
            MainActivity activity = launchSignedIn("1");
            Dialog prompt = latestDialog();
            assertTrue(shows(prompt.getWindow().getDecorView(), "Exit"));
            assertTrue(shows(prompt.getWindow().getDecorView(), activity.getString(R.string.force_update_txt)));
            click(prompt, R.id.updateNow);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
            waitFor(() -> !refreshing(activity));
            prompt = latestDialog();
            assertTrue(prompt.isShowing());
            click(prompt, R.id.notNow);
            assertTrue(activity.isFinishing());
            assertEquals(0, new TinyDB(activity).getInt(Constants.SKIPPED_VERSION));
        } finally {
            setting.addProperty("force_update", false);
            setting.addProperty("version", "3");
        }
    }

    @Test
    public void errorsAndOfflineShowTheirMessagesAndStopTheSpinner() {
        // Id 999999 is expected to be unknown to the server, which gives a 404 message. With the
        // active network cleared, the request fails with the offline text and "Data Refresh
        // Failed!", and the current score stays 0.
        MainActivity unknown = launchSignedIn("999999");
        assertTrue(shows(unknown, "Error code: 404"));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity offline = launchSignedIn("1");
        assertTrue(shows(offline, offline.getString(R.string.internet_offline_msg)));
        assertTrue(shows(offline, "Data Refresh Failed!"));
        assertEquals("0", text(offline, R.id.currentScoreTv));
    }
}
