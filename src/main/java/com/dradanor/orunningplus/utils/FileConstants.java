/*
 * Holds a zero constant and reads File.separator into a local when loaded.
 */
package com.dradanor.orunningplus.utils;

import java.io.File;

public abstract class FileConstants {
  public static final int ZERO_VALUE = 0;

  static {
    String fileSeparator = File.separator;
  }
}
