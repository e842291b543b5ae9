/*
 * Checked exception with only the default constructor and no fields.
 */
package com.obvelio.watchFace.exception;

public class WatchFaceException extends Exception {
}
