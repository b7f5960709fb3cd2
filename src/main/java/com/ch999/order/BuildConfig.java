package com.ch999.order;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ch999.order";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "store";
}
