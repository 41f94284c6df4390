package newstuff.emptynewapp.com.vipcard;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "primiummo.scr888.bonuspermiom";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "scrgenting_311";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final int MODE = 21;
}
