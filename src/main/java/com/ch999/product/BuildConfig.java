package com.ch999.product;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ch999.product";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zlf";
}
