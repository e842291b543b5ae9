/*
 * Checked exception with only the default constructor; it extends Exception, not
 * WatchFaceException.
 */
package com.obvelio.watchFace.exception;

public class WatchFaceInvalidException extends Exception {
}
