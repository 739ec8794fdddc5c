package com.cyteno.yamiapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.cyteno.yamiapp";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "6.13.0.1113";
  public static final int VERSION_CODE = 312;

  public static final boolean QA_DEBUG = false;
}
