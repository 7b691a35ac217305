/*
 * Holds the helpers that every UI test shares. server() starts one QuizServer seeded from a JSON
 * file and publishes its URL as the api.base_url system property; the launch helpers call it
 * first. waitFor pumps the main looper until a condition holds, so asynchronous replies get
 * delivered. launchSignedIn writes the signed-in flags to TinyDB before building MainActivity. The
 * remaining helpers find text in view trees, fire a SwipeRefreshLayout's listener, and look up
 * users in the server's live JSON state.
 */
package xyz.renmevel.pocketmoneydashboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import quizserver.QuizServer;
import xyz.renmevel.pocketmoneydashboard.network.APIClient;
import xyz.renmevel.pocketmoneydashboard.tools.Constants;
import xyz.renmevel.pocketmoneydashboard.tools.TinyDB;

/** The replacement server, started once for all tests, and ways to drive the app as a user. */
public final class TestSupport {

    /**
     * Held statically, so it is started at most once and its state, including users made by
     * earlier tests, carries over between tests.
     */
    private static QuizServer server;

    /**
     * Synchronized so the lazy start and the property write happen only once, even if called from
     * more than one thread.
     */
    public static synchronized QuizServer server() {
        if (server == null) {
            try {
                server = QuizServer.start("stubs/quizserver/seed.json", 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Set only after a successful start, because the URL is known only then.
            System.setProperty("api.base_url", server.url());
        }
        return server;
    }

    /** Runs the main looper until done holds, while network replies arrive. */
    public static void waitFor(BooleanSupplier done) {
        // Polls with a 15 second deadline. Each round idles the main looper so posted callbacks
        // run, then checks the condition before the deadline, so a condition that becomes true in
        // the last round still passes. It sleeps 10 ms between rounds to let network threads
        // reply.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A new server user, made by the app's own users/ call; returns its id. */
    public static String newUser(String name) throws IOException {
        server();
        // Runs the app's own users call with execute(), which blocks on the test thread instead of
        // the main looper. The email's local part is the name with spaces replaced by dots,
        // followed by nanoTime digits: "Referred Friend" gives Referred.Friend followed by those
        // digits.
        return APIClient.getInstance().users(name, name.replace(' ', '.') + System.nanoTime() + "@example.com",
                "http://127.0.0.1/p.png").execute().body().getUserModel().getId();
    }

    /** MainActivity started as by the launcher for a user signed in earlier, after its dashboard loaded. */
    public static MainActivity launchSignedIn(String userId) {
        server();
        TinyDB db = new TinyDB(RuntimeEnvironment.getApplication());
        // The flags go into TinyDB before the activity is built, so MainActivity starts as if a
        // user had signed in earlier.
        db.putBoolean(Constants.IS_LOGGED_IN, true);
        db.putString(Constants.USER_ID, userId);
        db.putString(Constants.USER_NAME, "Signed In");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
        // The refresh spinner stopping is taken as the sign that the dashboard request has
        // answered.
        waitFor(() -> !refreshing(activity));
        return activity;
    }

    public static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
    }

    public static boolean refreshing(Activity activity) {
        return ((SwipeRefreshLayout) activity.findViewById(R.id.refreshLayout)).isRefreshing();
    }

    /** The list with this id, laid out tall enough to bind every row. */
    public static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Gives the list a 1000 by 20000 layout, so rows far past one screen are bound.
        // findViewHolderForAdapterPosition gives null for a row that is not bound.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        return list;
    }

    public static String cell(RecyclerView list, int position, int id) {
        // Reads the text of the view with this id inside the bound row at that position.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether a view in the activity's window (banners included) shows this text. */
    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    public static boolean shows(View view, String text) {
        // isShown requires the view and all of its ancestors to be visible, so hidden banners
        // never match. contentEquals compares characters only, so styled text still matches plain
        // text.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** What a pull on this SwipeRefreshLayout does once it is let go. */
    public static void pullToRefresh(View refreshLayout) {
        try {
            // The refresh listener is held in SwipeRefreshLayout's private mListener field, so it
            // is read by reflection. Setting refreshing first matches the state a real pull leaves
            // before the listener runs.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout) refreshLayout).setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refreshLayout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The user's record in the server's state. */
    public static JsonObject serverUser(String id) {
        // Linear scan of the live users array. It returns the server's own object, so changes made
        // to it alter the server state, and an unknown id fails with an AssertionError.
        for (JsonElement user : server().state().getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsString().equals(id)) {
                return user.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + id);
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idles the main looper after the click, so work the click posted has run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
