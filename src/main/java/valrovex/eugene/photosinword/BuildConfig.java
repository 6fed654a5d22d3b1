package valrovex.eugene.photosinword;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "valrovex.sample.photoinwords";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.62";
  public static final int VERSION_CODE = 62;
}
