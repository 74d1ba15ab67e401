package fenvenix.evive.protocol;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "fenvenix.evive.protocol";

  public static final String BUILD_TYPE = "release";

  public static final String INSTABUG_KEY = "YOUR_INSTABUG_KEY";

  public static final String RATE_US_URL = "https://play.google.com/store/apps/details?id=io.zenrarix";

}
