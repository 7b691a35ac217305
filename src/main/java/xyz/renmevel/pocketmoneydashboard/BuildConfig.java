package xyz.renmevel.pocketmoneydashboard;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "xyz.renmevel.pocketmoneydashboard";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.3";
  public static final String SEC = "SEC_PLACEHOLDER";
  public static final String SERVER_URL = "https://quiz-server.example/quiz/";
}
