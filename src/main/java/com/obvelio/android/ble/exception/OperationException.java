/*
 * Checked exception holding a BleOperation in a private field.
 */
package com.obvelio.android.ble.exception;

import ble.command.BleOperation;

public final class OperationException extends Exception {
    private BleOperation operation;
}
