/*
 * Holds one ThreadPoolManager, created when this class is initialised.
 */
package com.dradanor.orunningplus.utils;

public abstract class ConfigHolder {
  public static final ThreadPoolManager pool;

  static {
    pool = new ThreadPoolManager();
  }
}
