/*
 * Holds compile-time constants: a package name, a build type and a debug flag set to false.
 */
package com.caltenex.a;

public final class BleConfig {
  public static final String PACKAGE_NAME = "com.caltenex.ble";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG_ENABLED = false;
}
