/*
 * Checks Timeutil's phrasing and conversion of server timestamps, the refer-code panel's hiding
 * rule, and Utils' network check. serverTime builds timestamps in UTC relative to the current
 * clock, so expectations hold whenever the tests run. The zone test sets the default zone to UTC
 * and restores it in finally, so other tests keep their zone.
 */
package xyz.renmevel.pocketmoneydashboard.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private static final long HOUR = 3600_000L;

    /**
     * Formats now plus the offset in UTC. With SimpleDateFormat, the six "S" letters are
     * milliseconds zero-padded to six digits: 123 ms prints as "000123".
     */
    private static String serverTime(long offsetMillis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(System.currentTimeMillis() + offsetMillis));
    }

    @Test
    public void timeAgoPhrasesPastAndFutureAsAgo() {
        // −74 hours is 3 days and 2 hours, so the output is "3 days ago" and "3 d ago".
        String threeDaysAgo = serverTime(-74 * HOUR, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX");
        assertEquals("3 days ago", Timeutil.timeAgo(threeDaysAgo));
        assertEquals("3 d ago", Timeutil.timeAgoShort(threeDaysAgo));
        // A time 3 hours 1 minute ahead is still phrased as "ago", as "3 hours ago" and "3 h ".
        String inThreeHours = serverTime(3 * HOUR + 60_000, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX");
        assertEquals("3 hours ago", Timeutil.timeAgo(inThreeHours));
        assertEquals("3 h ", Timeutil.timeAgoShort(inThreeHours));
        // The fraction is the literal ".999999", with the current time otherwise.
        String nowInMicros = serverTime(0, "yyyy-MM-dd'T'HH:mm:ss'.999999'XXX");
        assertEquals("moments ago", Timeutil.timeAgo(nowInMicros));
        // Unparseable input comes back unchanged from both forms.
        assertEquals("not a time", Timeutil.timeAgo("not a time"));
        assertEquals("not a time", Timeutil.timeAgoShort("not a time"));
    }

    @Test
    public void convertsIntoTheDevicesZone() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // 02:15:30 at +06:00 is 20:15:30 UTC on the previous day, so the date shown is the day
            // before the one written.
            assertEquals("Nov 30, 2026", Timeutil.convertInto_MMMddYY("2026-12-01T02:15:30.000000+06:00"));
            assertEquals("Nov 30, 2026 08:15:30 PM", Timeutil.convertInto_MMMddYYhhmmssa("2026-12-01T02:15:30.000000+06:00"));
            // A ".999999" fraction still gives 20:15:30; it does not push the seconds forward.
            assertEquals("Nov 30, 2026 08:15:30 PM", Timeutil.convertInto_MMMddYYhhmmssa("2026-12-01T02:15:30.999999+06:00"));
            assertEquals("", Timeutil.convertInto_MMMddYY("not a time"));
            assertEquals("", Timeutil.convertInto_MMMddYYhhmmssa("not a time"));
            // getTodayDate must match today in yyyy-MM-dd under the current default zone.
            assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), Timeutil.getTodayDate());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theReferCodeLayoutHidesOnceTwoFullDaysHavePassed() {
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
        // Two full days are 48 hours: 47 hours ago keeps the panel, while 49 hours ago, 30 days
        // ago, and 49 hours ahead hide it.
        long[] hidden = {-49 * HOUR, -30 * 24 * HOUR, 49 * HOUR};
        long[] kept = {-HOUR, -47 * HOUR};
        for (long offset : hidden) {
            LinearLayout layout = new LinearLayout(RuntimeEnvironment.getApplication());
            Timeutil.handleReferCode(serverTime(offset, pattern), layout);
            assertEquals(View.GONE, layout.getVisibility());
        }
        for (long offset : kept) {
            LinearLayout layout = new LinearLayout(RuntimeEnvironment.getApplication());
            Timeutil.handleReferCode(serverTime(offset, pattern), layout);
            assertEquals(View.VISIBLE, layout.getVisibility());
        }
        LinearLayout layout = new LinearLayout(RuntimeEnvironment.getApplication());
        // An unparseable time leaves the panel visible.
        Timeutil.handleReferCode("yesterday", layout);
        assertEquals(View.VISIBLE, layout.getVisibility());
    }

    @Test
    public void networkIsAvailableOnlyWhileOneIsConnected() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric starts with a connected network. Marking every NetworkInfo disconnected must
        // make the check fail.
        assertTrue(Utils.isNetworkAvailable(context));
        for (NetworkInfo info : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        assertFalse(Utils.isNetworkAvailable(context));
    }
}
