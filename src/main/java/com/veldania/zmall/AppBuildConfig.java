/*
 * Compile-time constants for this build: its type, flavor, version code and name, debug flag,
 * package name, a schema version and a display name.
 */
package com.veldania.zmall;

public final class AppBuildConfig {

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "wysjmall";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "1.4.0-wysjmall";
  public static final boolean DEBUG = false;


  public static final String PACKAGE_NAME = "com.veldania.zmall.wysjmall";

  public static final int SCHEMA_VERSION = 2;
  public static final String APP_DISPLAY_NAME = "示例商城";
}
