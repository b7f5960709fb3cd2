package com.ch999.baseres;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ch999.baseres";
  public static final String BUILD_TYPE = "release";
}
