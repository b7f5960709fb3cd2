package com.ch999.payment;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ch999.payment";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zlf";
}
