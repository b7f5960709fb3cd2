/*
 * Compile-time build constants: debugging off, release build type, and integer version code 66
 * paired with version name 1.6.6.7.
 */
package app.build.config;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class MaterialSrlBuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "me.dkzwm.widget.srl.ext.material";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 66;
  public static final String VERSION_NAME = "1.6.6.7";
}
