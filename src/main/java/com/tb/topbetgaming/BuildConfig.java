package com.tb.topbetgaming;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ar.ninetytwob";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "NinetyTwo";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String releaseUrl = "https://api.gaming.example/index.html?merchant=MERCHANT_ID";
}
