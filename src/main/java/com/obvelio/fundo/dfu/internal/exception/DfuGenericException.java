/*
 * Checked exception with no message, fields or constructors of its own.
 */
package com.obvelio.fundo.dfu.internal.exception;

public class DfuGenericException extends Exception {
}
