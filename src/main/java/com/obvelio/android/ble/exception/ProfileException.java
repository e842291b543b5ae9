/*
 * Subclass of BleException that adds no fields or behaviour.
 */
package com.obvelio.android.ble.exception;

public class ProfileException extends BleException {}
