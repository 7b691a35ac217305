/*
 * Holds shared constants: the API base URL, the pattern for today's date, a target app ID, and the
 * key strings under which user and session values are stored in TinyDB.
 */
package xyz.renmevel.pocketmoneydashboard.tools;

public class Constants {

    public static final String BASE_URL = "https://api.example/quiz/";


    /**
     * Used by Timeutil.getTodayDate: a four-digit year, then zero-padded month and day.
     */
    public static final String TODAY_FORMAT = "yyyy-MM-dd";

    public static String TARGET_APP_ID = "xyz.renmevel.quiz";
    /**
     * TinyDB Keys
     */
    public static String USER_ID = "USER_ID";
    public static String USER_NAME = "USER_NAME";
    public static String USER_EMAIL = "USER_EMAIL";
    public static String USER_PIC = "USER_PIC";
    public static String USER_STATUS = "USER_STATUS";
    public static String USER_TYPE = "USER_TYPE";
    public static String USER_TOKEN = "USER_TOKEN";
    public static String SKIPPED_VERSION = "SKIPPED_VERSION";
    // For Login
    public static String IS_LOGGED_IN = "is_logged_in";

}
