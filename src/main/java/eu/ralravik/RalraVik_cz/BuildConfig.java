package eu.ralravik.RalraVik_cz;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "eu.ralravik.LiveTulokset_com";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flashscore_fiMultiSportGooglePlayProd";
  public static final int VERSION_CODE = 293;
  public static final String VERSION_NAME = "4.1.2";
  public static final String FLAVOR_appBuildType = "Prod";
  public static final String FLAVOR_appFlavor = "flashscore_fi";
  public static final String FLAVOR_flavorType = "MultiSport";
  public static final String FLAVOR_storeType = "GooglePlay";
  public static final int[] SPORTS_FILTER = new int[0];
  public static final boolean ENABLE_APP_RATE = true;
  public static final boolean ENABLE_MY_TEAMS = true;
  public static final int PROJECT_ID = 12618;
  public static final String APP_NAME_INTERNAL_SUFFIX = "";
  public static final boolean IS_PLUS = false;
  public static final boolean USE_CRASHLYTICS = true;
}
