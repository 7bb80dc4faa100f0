package com.syrifen.template;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.andproj.qh56";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "baidu";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String URL_APP_CONFIG = "YOUR_EOLINK_PROJECT_KEY/appconfig/bd";
}
