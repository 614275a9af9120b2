package app.config2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyrilin.master.wifi";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "1.0.1";
}
