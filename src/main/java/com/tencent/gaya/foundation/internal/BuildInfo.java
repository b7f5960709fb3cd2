/*
 * Compile-time constants describing this build: a release build type with debug off, plus its
 * package name, commit and version strings.
 */
package com.tencent.gaya.foundation.internal;

public final class BuildInfo {

    public static final String BUILD_TYPE = "release";

    public static final String COMMIT_ID = "0454c7c";


    public static final String PACKAGE_NAME = "com.tencent.gaya.foundation.network";

    public static final boolean DEBUG = false;

    public static final String VERSION_NAME = "0.6.0";

}
