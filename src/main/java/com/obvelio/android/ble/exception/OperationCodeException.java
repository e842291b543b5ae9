/*
 * Checked exception holding a BleOperation and an int code in private fields.
 */
package com.obvelio.android.ble.exception;

import ble.command.BleOperation;

public final class OperationCodeException extends Exception {
    private BleOperation operation;
    private int code;
}
