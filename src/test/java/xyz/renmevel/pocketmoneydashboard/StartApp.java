/*
 * Launches MainActivity as the launcher would, against the local QuizServer, and waits until its
 * refresh ends. It then prints every visible, non-empty TextView in the window and in each showing
 * dialog. Under native graphics it also writes a PNG of the window into target. When the account
 * property is set, it answers the login dialog's sign-in request with a name and email parsed from
 * that property, waits for the signed-in dashboard, and prints again.
 */
package xyz.renmevel.pocketmoneydashboard;

import static org.robolectric.Shadows.shadowOf;
import static xyz.renmevel.pocketmoneydashboard.TestSupport.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric, against the local server stand-in, as the launcher
 * does, and prints what the screen shows. With -Daccount="Name <email>" it then signs in as that
 * Google account, as a user picking it would. Not a test: run it by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // server() also sets api.base_url, so it has to run before the activity is built.
        System.out.println("Server stand-in: " + server().url());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
        waitFor(() -> !refreshing(activity));
        print(activity, "start");
        String account = System.getProperty("account");
        if (account != null && !account.isEmpty()) {
            // The login dialog is expected to be the latest dialog here, because the launch used
            // no stored sign-in.
            ShadowDialog.getLatestDialog().findViewById(R.id.loggedInButton).performClick();
            Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
            // For "A B <a@b>", the first regex strips the optional whitespace and everything from
            // "<" on, leaving "A B". The second strips everything up to "<" and from ">" on,
            // leaving "a@b". Text without "<" is used whole for both.
            String name = account.replaceAll("\\s*<.*", ""), email = account.replaceAll(".*<|>.*", "");
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("displayName", name)
                    .putExtra("email", email).putExtra("photoUrl", "http://127.0.0.1/" + name + ".png"));
            // Waits for both the "(#" user name and the end of the refresh, so the printout shows
            // loaded data.
            waitFor(() -> text(activity, R.id.userName).contains("(#") && !refreshing(activity));
            print(activity, "signed in as " + account);
        }
    }

    /**
     * Prints the activity first, then every dialog that is still showing, and finally, only in
     * native graphics mode, the window's image.
     */
    private static void print(Activity activity, String when) throws Exception {
        System.out.println("=== Screen (" + when + ") ===");
        print(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("--- dialog ---");
                print(dialog.getWindow().getDecorView());
            }
        }
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Non-word runs in the label become "_", so "start" stays "start" and "signed in as A
            // B <a@b>" becomes "signed_in_as_A_B_a_b_".
            try (FileOutputStream out = new FileOutputStream("target/screen-" + when.replaceAll("\\W+", "_") + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * Walks the view tree depth-first, so text prints in layout order. Views that are hidden, or
     * have hidden ancestors, are skipped.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
