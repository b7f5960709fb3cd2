package ch999.app.UI;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "ch999.app.UIZLF";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zlf";
  public static final int VERSION_CODE = 590;
  public static final String VERSION_NAME = "5.9.0";
}
