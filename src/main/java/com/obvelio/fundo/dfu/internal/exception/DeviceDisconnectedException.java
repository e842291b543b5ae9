package com.obvelio.fundo.dfu.internal.exception;

/** The device dropped the link while a DFU step was writing or waiting. */
public class DeviceDisconnectedException extends Exception {
	public DeviceDisconnectedException(final String message) {
		super(message);
	}
}
