/*
 * Checks where the dashboard's link buttons lead. The help and prize-list buttons open
 * WebviewActivity with a "url" extra. The notice card or the open-quiz button shows depending on
 * whether the quiz package is installed. The video and store links use an app that handles their
 * own URI scheme when one is registered, and https otherwise. The shadow package manager is the
 * shared state: handle() and installQuizApp() register activities and intent filters, and the
 * tests launch MainActivity after registering what they need.
 */
package xyz.renmevel.pocketmoneydashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.renmevel.pocketmoneydashboard.TestSupport.*;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import xyz.renmevel.pocketmoneydashboard.tools.Constants;
import xyz.renmevel.pocketmoneydashboard.tools.Utils;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's package manager; activities and intent filters added through it
     * are what intent resolution finds for the rest of the test.
     */
    private final ShadowPackageManager packages = shadowOf(app.getPackageManager());

    /** Makes an app on the device answer ACTION_VIEW for this URI scheme. */
    private void handle(String scheme) {
        // Each scheme gets its own viewer activity, with dots replaced so the class name stays
        // plain: "vnd.youtube" gives some.viewer.Viewvnd_youtube, and "https" gives
        // some.viewer.Viewhttps.
        ComponentName viewer = new ComponentName("some.viewer", "some.viewer.View" + scheme.replace('.', '_'));
        packages.addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // The filter needs CATEGORY_DEFAULT because Android adds that category to implicit intents
        // passed to startActivity, so a filter without it would never match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packages.addIntentFilterForActivity(viewer, filter);
    }

    /**
     * Installs a package under Constants.TARGET_APP_ID with a MAIN/LAUNCHER activity, so a lookup
     * for that package's launcher activity resolves to something.
     */
    private void installQuizApp() {
        PackageInfo info = new PackageInfo();
        info.packageName = Constants.TARGET_APP_ID;
        packages.installPackage(info);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(Constants.TARGET_APP_ID);
        ComponentName main = new ComponentName(Constants.TARGET_APP_ID, Constants.TARGET_APP_ID + ".Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, filter);
    }

    /**
     * Clicks the button, then takes the next activity the application started. Taking it removes
     * it from the queue, so consecutive calls each see their own click. If the click started
     * nothing, getNextStartedActivity gives null and the call fails.
     */
    private Uri clickAndGetUri(MainActivity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(app).getNextStartedActivity().getData();
    }

    @Test
    public void helpOpensItsPageInTheWebViewAndBackLeavesIt() {
        MainActivity activity = launchSignedIn("1");
        activity.findViewById(R.id.helpBtn).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The intent MainActivity started is handed to buildActivity, so WebviewActivity receives
        // the same extras it would on a device.
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, started).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals("https://quiz-dashboard.example/quiz/dashboard_help/1/", shadowOf(web).getLastLoadedUrl());
        // Robolectric's WebView never finishes a load by itself, so the client's onPageFinished is
        // called by hand before checking that the progress bar is hidden.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.progressBar).getVisibility());

        // Two history entries give the WebView somewhere to go back to. Back must then call goBack
        // once and leave the activity running instead of finishing it.
        shadowOf(web).pushEntryToHistory("https://quiz-dashboard.example/quiz/next/");
        shadowOf(web).pushEntryToHistory("https://quiz-dashboard.example/quiz/dashboard_help/1/");
        page.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());

        activity.findViewById(R.id.prizeListBtn).performClick();
        // For the prize list, only the "url" extra of the started intent is checked; no page is
        // built.
        assertEquals("https://quiz-dashboard.example/quiz/prize_list/1/",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void theNoticeCardShowsOnlyWithoutTheQuizApp() {
        MainActivity activity = launchSignedIn("1");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.earningAppNoticeCard).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.openQuizApp).getVisibility());

        installQuizApp();
        MainActivity again = launchSignedIn("1");
        assertEquals(View.GONE, again.findViewById(R.id.earningAppNoticeCard).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.openQuizApp).getVisibility());
        again.findViewById(R.id.openQuizApp).performClick();
        assertEquals(Constants.TARGET_APP_ID, shadowOf(app).getNextStartedActivity().getPackage());
    }

    @Test
    public void linksUseTheirAppsElseTheWeb() {
        // With checkActivities on, starting an intent that nothing resolves throws, as on a
        // device. That is why open-quiz, with the quiz package absent, reaches the app's "not
        // found" message.
        shadowOf(app).checkActivities(true);
        // At first only https has a viewer, so both links fall back to their web forms.
        handle("https");
        MainActivity activity = launchSignedIn("1");
        assertEquals("https://www.youtube.com/watch?v=xRiMi33Aq5I", clickAndGetUri(activity, R.id.openVideoTutorial).toString());
        assertEquals("https://play.google.com/store/apps/details?id=xyz.renmevel.quiz",
                clickAndGetUri(activity, R.id.downloadQuizApp).toString());
        activity.findViewById(R.id.openQuizApp).performClick();
        assertTrue(shows(activity, "App not found or cannot be opened."));

        // Once the video and store schemes have viewers, the same buttons switch to the app URIs,
        // with no relaunch of the activity.
        handle("vnd.youtube");
        handle("market");
        assertEquals("vnd.youtube:xRiMi33Aq5I", clickAndGetUri(activity, R.id.openVideoTutorial).toString());
        assertEquals("market://details?id=xyz.renmevel.quiz", clickAndGetUri(activity, R.id.downloadQuizApp).toString());
    }

    @Test
    public void theNotInstalledDialogsButtonOpensTheStore() {
        MainActivity activity = launchSignedIn("1");
        // The dialog is opened through Utils directly. Its button must both dismiss it and start
        // the store URI.
        Utils.showAppNotInstalled(activity);
        Dialog dialog = latestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), activity.getString(R.string.app_not_installed_help)));
        click(dialog, R.id.button);
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=xyz.renmevel.quiz", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
