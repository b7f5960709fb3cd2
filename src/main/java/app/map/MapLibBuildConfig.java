package app.map;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class MapLibBuildConfig {
  /**
   * Generated constants for the map library; do not edit by hand.
   */
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.ch999.lib.map.core";

  public static final String BUILD_TYPE = "release";
}
