package syrovio.vallavia;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "syrovio.vallavia";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_VERSION = "1.2.2";
}
