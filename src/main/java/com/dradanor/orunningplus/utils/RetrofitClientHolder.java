/*
 * Holds the one RetrofitProvider, created when this class is initialised.
 */
package com.dradanor.orunningplus.utils;

public abstract class RetrofitClientHolder {
  public static final RetrofitProvider clientProvider;

  static {
    clientProvider = new RetrofitProvider();
  }
}
