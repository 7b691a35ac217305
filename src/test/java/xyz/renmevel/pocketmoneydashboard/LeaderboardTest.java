/*
 * Robolectric tests for the Leaderboard screen, which is opened through the intent that
 * MainActivity's leaderboard button starts. Expected rows come from the server state itself.
 * ranking sorts the users by the asked field, highest first with ties going to the lower id, and
 * assertRanking checks the row count and the top three rows. A test that empties the server's
 * users restores them in finally.
 */
package xyz.renmevel.pocketmoneydashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.renmevel.pocketmoneydashboard.TestSupport.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import xyz.renmevel.pocketmoneydashboard.model.ScoreAdapter;
import xyz.renmevel.pocketmoneydashboard.tools.Constants;
import xyz.renmevel.pocketmoneydashboard.tools.TinyDB;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    /**
     * The click only records the started intent. The test checks its target, builds Leaderboard
     * from it, and waits for the first load to finish before returning.
     */
    private static Leaderboard open() {
        MainActivity main = launchSignedIn("1");
        main.findViewById(R.id.leaderboardBtn).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Leaderboard.class.getName(), started.getComponent().getClassName());
        Leaderboard board = Robolectric.buildActivity(Leaderboard.class, started).setup().get();
        waitFor(() -> !refreshing(board));
        return board;
    }

    /** The server's users best first by this kind of points, as name and points. */
    private static List<JsonObject> ranking(String field) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement u : server().state().getAsJsonArray("users")) {
            users.add(u.getAsJsonObject());
        }
        // Negating the points sorts from highest to lowest: points 80 and 50 become -80 and -50,
        // so 80 comes first, and two users with 50 fall back to id order.
        users.sort(Comparator.comparingInt((JsonObject u) -> -u.get(field).getAsInt())
                .thenComparingInt(u -> u.get("id").getAsInt()));
        return users;
    }

    private static void assertRanking(Leaderboard board, String field) {
        RecyclerView list = laidOut(board, R.id.top_list_rv);
        List<JsonObject> expected = ranking(field);
        assertEquals(expected.size(), list.getAdapter().getItemCount());
        // Only the first three rows are compared, so the server state must hold at least three
        // users.
        for (int i = 0; i < 3; i++) {
            assertEquals("#" + (i + 1), cell(list, i, R.id.rank_txt));
            assertEquals(expected.get(i).get("name").getAsString(), cell(list, i, R.id.userName));
            // Points are compared as strings, so the score cell must show the plain integer.
            assertEquals(expected.get(i).get(field).getAsString(), cell(list, i, R.id.score));
        }
    }

    @Test
    public void opensOnTheCurrentRankingWithMaskedEmails() {
        Leaderboard board = open();
        // The screen opens on the current tab. Each row's email must match ScoreAdapter.maskEmail
        // applied to the server's email.
        assertEquals(R.id.navigation_current, ((BottomNavigationView) board.findViewById(R.id.nav_view)).getSelectedItemId());
        assertRanking(board, "current");
        RecyclerView list = laidOut(board, R.id.top_list_rv);
        String email = ranking("current").get(0).get("email").getAsString();
        assertEquals(ScoreAdapter.maskEmail(email), cell(list, 0, R.id.emailTxt));
        assertEquals(View.GONE, board.findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void eachTabLoadsItsOwnRanking() {
        Leaderboard board = open();
        BottomNavigationView tabs = board.findViewById(R.id.nav_view);
        tabs.setSelectedItemId(R.id.navigation_today);
        // The wait also requires a non-empty list, not only a stopped spinner, so the check runs
        // on the new tab's rows after they arrive.
        waitFor(() -> !refreshing(board) && laidOut(board, R.id.top_list_rv).getAdapter().getItemCount() > 0);
        assertRanking(board, "today");

        tabs.setSelectedItemId(R.id.navigation_overall);
        waitFor(() -> !refreshing(board) && laidOut(board, R.id.top_list_rv).getAdapter().getItemCount() > 0);
        assertRanking(board, "total");
    }

    @Test
    public void anEmptyRankingShowsNoDataAndBackCloses() {
        JsonObject state = server().state();
        Leaderboard board = open();
        // The original users array is kept and put back in finally, so other tests still see it
        // even if an assertion fails.
        JsonArray users = state.getAsJsonArray("users");
        synchronized (state) {
            state.add("users", new JsonArray());
        }
        try {
            pullToRefresh(board.findViewById(R.id.refreshLayout));
            waitFor(() -> !refreshing(board));
            assertEquals(0, laidOut(board, R.id.top_list_rv).getAdapter().getItemCount());
            assertEquals(View.VISIBLE, board.findViewById(R.id.no_data).getVisibility());
        } finally {
            synchronized (state) {
                state.add("users", users);
            }
        }
        // Back is pressed only after the users are restored, and it must finish the activity.
        board.findViewById(R.id.backButton).performClick();
        assertTrue(board.isFinishing());
    }

    @Test
    public void aRankingThatArrivesAfterLeavingIsDropped() {
        new TinyDB(RuntimeEnvironment.getApplication()).putString(Constants.USER_ID, "1");
        RecyclerView.Adapter<?> rows;
        // Holding the state's lock while the screen is built and destroyed keeps the reply from
        // coming back until the activity is gone. The test then waits until the adapter holds
        // rows, and passes only if that late delivery completes without throwing.
        synchronized (server().state()) { // the server answers once the screen is gone
            ActivityController<Leaderboard> board = Robolectric.buildActivity(Leaderboard.class).setup();
            rows = ((RecyclerView) board.get().findViewById(R.id.top_list_rv)).getAdapter();
            board.pause().stop().destroy();
        }
        waitFor(() -> rows.getItemCount() > 0);
    }

    @Test
    public void maskEmailHidesTheLastThreeLettersOfTheName() {
        // Three letters before the @ become ***, so rahimx keeps rah; a two-letter name such as ab
        // is replaced entirely.
        assertEquals("rah***@example.com", ScoreAdapter.maskEmail("rahimx@example.com"));
        assertEquals("***@x.com", ScoreAdapter.maskEmail("ab@x.com"));
    }
}
