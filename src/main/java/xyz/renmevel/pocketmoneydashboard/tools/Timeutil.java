/*
 * Turns server timestamps (date, 'T', time, a six-digit fraction and an ISO offset) into display
 * text. The outputs are calendar dates, date-times, relative "ago" phrases and a choice to hide a
 * refer-code panel. Parsing uses SimpleDateFormat, mostly after toMillis trims the fraction. The
 * relative forms then pass a re-formatted string to getTimeDiff, which PrettyTime turns into
 * words. Formatters are created fresh in each call. The other methods catch parse failures and
 * yield "", the input unchanged or an untouched view; getTimeDiff alone lets ParseException
 * through.
 */
package xyz.renmevel.pocketmoneydashboard.tools;

import android.view.View;
import android.widget.LinearLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.ocpsoft.prettytime.PrettyTime;

public class Timeutil {
    private static final String TAG = "Timeutil";

    /**
     * SimpleDateFormat reads every digit of the fraction as milliseconds, so the server's
     * six-digit (microsecond) fraction is cut to its first three digits before it is parsed.
     */
    private static String toMillis(String dateString) {
        return dateString.replaceFirst("(\\.\\d{3})\\d+", "$1");
    }

    /**
     * Parses without trimming, so callers pass a string whose fraction SimpleDateFormat reads as a
     * count of milliseconds. PrettyTime then phrases the gap to now, e.g. "5 minutes ago", or "...
     * from now" for instants ahead of the device clock.
     */
    public static String getTimeDiff(String dateString) throws ParseException {

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX");
        Date past = format.parse(dateString);
        PrettyTime p = new PrettyTime();
        return p.format(past);
    }


    /**
     * Parses the trimmed input; the XXX offset in the string fixes the instant, which is then
     * formatted in the device's default zone. The output fraction is the milliseconds left-padded
     * to six digits, e.g. .123 becomes .000123, which the callers' SSSSSS parse reads back as 123
     * ms. Returns "" on a parse failure.
     */
    private static String convertTimeToUserTimeZone(String dateString) {
        final SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX");
        String dateOutput = "";
        try {
            sdf.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
            final Date currentTime = sdf.parse(toMillis(dateString));
            final SimpleDateFormat sdf1 = new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX");

            sdf1.setTimeZone(TimeZone.getDefault());
            dateOutput = sdf1.format(currentTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateOutput;
    }


    /**
     * Shifts the timestamp into the device zone first; an empty result from that step fails the
     * second parse and returns "". The output is a three-letter month, two-digit day and
     * four-digit year, with month names in the default locale.
     */
    public static String convertInto_MMMddYY(String dateString) {

        dateString = convertTimeToUserTimeZone(dateString);

        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX");
        DateFormat dateFormatter = new SimpleDateFormat("MMM dd, yyyy");

        Date parsedDate = null;
        try {
            parsedDate = inputFormatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        return dateFormatter.format(parsedDate);
    }

    /**
     * Follows the same path as convertInto_MMMddYY but adds 12-hour time with seconds and an AM/PM
     * marker.
     */
    public static String convertInto_MMMddYYhhmmssa(String dateString) {

        dateString = convertTimeToUserTimeZone(dateString);

        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX");
        DateFormat dateFormatter = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a");

        Date parsedDate = null;
        try {
            parsedDate = inputFormatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        return dateFormatter.format(parsedDate);
    }

    /**
     * Round-trips the timestamp through a parse and a format, turning the trimmed milliseconds
     * into the six-digit form getTimeDiff's pattern reads back. Any "from now" for an instant
     * ahead of the device clock is rewritten as "ago". Returns the raw input if parsing fails.
     */
    public static String timeAgo(final String dateTime) {

        final DateFormat outputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX");
        DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX");
        inputFormatter.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
        try {
            String date = outputFormatter.format(inputFormatter.parse(toMillis(dateTime)));
            String time = getTimeDiff(date);
            return time.replace("from now", "ago");
        } catch (ParseException e) {
            e.printStackTrace();
            return dateTime;
        }
    }


    /**
     * Gives a compact form: "from now" is dropped and only plural unit words are shortened. For
     * example, "5 minutes ago" becomes "5 m ago", while "1 day ago" is left as is.
     */
    public static String timeAgoShort(final String dateTime) {

        final DateFormat outputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX");
        DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX");
        inputFormatter.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
        try {
            String date = outputFormatter.format(inputFormatter.parse(toMillis(dateTime)));
            String time = getTimeDiff(date);

            return time.replace("from now", "")
                    .replace("minutes", "m")
                    .replace("days", "d")
                    .replace("weeks", "w")
                    .replace("hours", "h");
        } catch (ParseException e) {
            e.printStackTrace();
            return dateTime;
        }
    }


    /**
     * Formats the current device date and zone with Constants.TODAY_FORMAT in the default locale.
     */
    public static String getTodayDate() {
        SimpleDateFormat formatter = new SimpleDateFormat(Constants.TODAY_FORMAT, Locale.getDefault());
        Date date = new Date();
        return formatter.format(date);
    }


    /**
     * Hides the panel only when the gap between now and the timestamp is large enough; it never
     * makes the panel visible again, and a parse failure leaves it as it is.
     */
    public static void handleReferCode(String serverTime, LinearLayout referCodeLV) {

        // Get the Date object from server timestamp
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date timestamp = null;
        try {
            timestamp = sdf.parse(toMillis(serverTime));
            Date currentDate = new Date();

            long timeDiff = Math.abs(currentDate.getTime() - timestamp.getTime());
            // Integer division floors and Math.abs ignores direction: a 47-hour gap gives 1 and
            // keeps the panel, while 48 hours gives 2 and hides it.
            long daysDiff = timeDiff / (1000 * 60 * 60 * 24);

            // hide once more than one full day has passed
            if (daysDiff > 1) {
                referCodeLV.setVisibility(View.GONE);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


}
